// The example start. Arguments: the looting level, then mob types.
import com.mojang.authlib.GameProfile
import lazy.moheads.*
import lazy.moheads.event.LivingMobDrops
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents
import net.fabricmc.fabric.api.event.lifecycle.v1.*
import net.minecraft.*
import net.minecraft.server.MinecraftServer
import java.io.File

var runDirectory = File("run")

fun main(args: Array<String>) {
    MoHeads.onInitialize()
    MoHeadsClient.onInitializeClient()
    ServerLifecycleEvents.SERVER_STARTED.invoker()(MinecraftServer(runDirectory))
    ClientLifecycleEvents.CLIENT_STARTED.invoker()(class_310(runDirectory))
    val world = class_3218()
    val player = class_1657(world, GameProfile(java.util.UUID(0, 1), "Steve"))
    player.looting = args.firstOrNull()?.toIntOrNull() ?: 0
    ServerEntityEvents.ENTITY_LOAD.invoker()(player, world)
    fun die(what: String, entity: class_1309, attacker: class_1297?) = println("$what: " +
        LivingMobDrops.event.invoker().addDrops(entity, class_1282(attacker)).map {
            "at ${it.method_23317()} ${it.method_23318()} ${it.method_23321()} ${it.stack.method_7909()} ${it.stack.method_7969()}"
        })
    for (type in args.drop(1)) {
        die(type, class_1309(class_1299(type), world), player)
        die("baby $type", class_1309(class_1299(type), world, true), player)
        die("$type with no attacker", class_1309(class_1299(type), world), null)
    }
    die("Steve", player, null)
    ServerEntityEvents.ENTITY_UNLOAD.invoker()(player, world)
}
