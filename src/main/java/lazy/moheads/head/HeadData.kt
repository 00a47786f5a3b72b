/*
 * Holds one head's regName, dropChance, uuid and hash as immutable values.
 */
package lazy.moheads.head

data class HeadData(val regName: String, val dropChance: Double, val uuid: String, val hash: String)
