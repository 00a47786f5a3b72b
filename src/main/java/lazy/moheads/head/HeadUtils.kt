/*
 * Reads head rows from config/moheads.txt under the run directory, copying the bundled default
 * there when it is missing. It turns an entity's type id into a player-head stack when a roll
 * scaled by looting succeeds. Before any load the map is empty, so headFor gives only the empty
 * stack.
 */
package lazy.moheads.head

import com.mojang.authlib.GameProfile
import com.mojang.authlib.properties.Property
import net.minecraft.*
import net.minecraft.server.MinecraftServer
import java.io.File
import java.util.*

object HeadUtils {
    // Keyed by each row's first field, the entity type id, and replaced whole on every load.
    private var heads = mapOf<String, HeadData>()
    private val players = HashMap<UUID, class_1657>()

    fun load(server: MinecraftServer) = load(server.method_3831())

    fun load(client: class_310) = load(client.field_1697)

    // One head a line: its four fields, separated by spaces
    private fun load(runDirectory: File) {
        val file = File(runDirectory, "config/moheads.txt")
        if (!file.exists()) {
            file.parentFile.mkdirs()
            file.writeBytes(javaClass.getResource("/moheads.txt")!!.readBytes())
        }
        // A row with fewer than four fields throws when destructured, and a chance that is not a
        // number throws too. If a name repeats, the last row wins.
        heads = file.readLines().map { it.split(" ") }.associate { (name, chance, uuid, hash) -> name to HeadData(name, chance.toDouble(), uuid, hash) }
    }

    fun addPlayerToCache(entity: class_1297, world: class_3218) {
        if (entity is class_1657) players[entity.method_5667()] = entity
    }

    fun removePlayerFromCache(entity: class_1297, world: class_3218) = players.remove(entity.method_5667())

    // Uses the cached entity with that UUID when there is one, and the given player otherwise.
    fun playerHead(player: class_1657) = head((players[player.method_5667()] ?: player).method_7334())

    fun headFor(entity: class_1309, lootingLevel: Int): class_1799 {
        // A type with no row gets the empty stack. A chance of 0.1 at looting 9 gives 1.0, which
        // Math.random() never reaches, so the head always drops.
        val head = heads[class_1299.method_5890(entity.method_5864()).toString()]
        // Each looting level adds the row's chance once more
        if (head == null || Math.random() >= head.dropChance * (1 + lootingLevel)) return class_1799.field_8037
        val profile = GameProfile(UUID.fromString(head.uuid), head.regName)
        val texture = """{"textures":{"SKIN":{"url":"http://textures.minecraft.net/texture/${head.hash}"}}}"""
        profile.properties.put("textures", Property("textures", Base64.getEncoder().encodeToString(texture.toByteArray())))
        return head(profile)
    }

    private fun head(profile: GameProfile) = class_1799(class_1802.field_8575).also {
        it.method_7948().method_10566("SkullOwner", class_2512.method_10684(class_2487(), profile))
    }
}
