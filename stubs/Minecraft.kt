// Stand-in for Minecraft, by intermediary names.
package net.minecraft

import com.mojang.authlib.GameProfile

class class_310(val field_1697: java.io.File)

class class_1299(val id: String) { companion object { fun method_5890(type: class_1299) = type.id } }

class class_243(val field_1352: Double, val field_1351: Double, val field_1350: Double)

open class class_1937 : ArrayList<class_1297>() {
    fun method_8649(entity: class_1297) = add(entity)
}

class class_3218 : class_1937()

open class class_1297(val type: class_1299, @JvmField var field_6002: class_1937, val pos: class_243) {
    val uuid = java.util.UUID.randomUUID()

    fun method_5864() = type
    fun method_5667() = uuid
    fun method_19538() = pos
    fun method_23317() = pos.field_1352
    fun method_23318() = pos.field_1351
    fun method_23321() = pos.field_1350
}

open class class_1309(type: class_1299, world: class_1937, val baby: Boolean = false) :
    class_1297(type, world, class_243(1.0, 64.0, 2.0)) {
    /**
     * Looting is a plain settable number here, read back by class_1890.method_8226. The game has
     * no such field and takes looting from enchantments.
     */
    var looting = 0

    fun method_6109() = baby
    fun method_16080(source: class_1282) {}
}

class class_1657(world: class_1937, val profile: GameProfile) : class_1309(class_1299("minecraft:player"), world) {
    fun method_7334() = profile
}

class class_1282(val attacker: class_1297?) { fun method_5529() = attacker }

class class_1542(world: class_1937, x: Double, y: Double, z: Double, val stack: class_1799) :
    class_1297(class_1299("minecraft:item"), world, class_243(x, y, z))

object class_1890 { fun method_8226(entity: class_1309) = entity.looting }

object class_1802 { val field_8575 = "minecraft:player_head" }

class class_1799(val item: String?) {
    var nbt: class_2487? = null

    fun method_7909() = item
    fun method_7969() = nbt
    fun method_7948() = nbt ?: class_2487().also { nbt = it }

    companion object { val field_8037 = class_1799(null) }
}

class class_2487 : HashMap<String, Any>() {
    fun method_10566(key: String, element: class_2487) = put(key, element)
    fun method_10582(key: String, value: String) = put(key, value)
}

object class_2512 {
    fun method_10684(nbt: class_2487, profile: GameProfile) = nbt.apply {
        method_10582("Name", profile.name)
        method_10582("Id", profile.id.toString())
        method_10566("Properties", class_2487().apply { profile.properties.forEach { (name, p) -> method_10582(name, p.value) } })
    }
}
