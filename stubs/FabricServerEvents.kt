// Stand-in for Fabric API's server events.
package net.fabricmc.fabric.api.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_1297
import net.minecraft.class_3218
import net.minecraft.server.MinecraftServer

object ServerLifecycleEvents {
    val SERVER_STARTED = Event<(MinecraftServer) -> Unit> { ls -> { s -> ls.forEach { it(s) } } }
}

object ServerEntityEvents {
    val ENTITY_LOAD = Event<(class_1297, class_3218) -> Unit> { ls -> { e, w -> ls.forEach { it(e, w) } } }
    val ENTITY_UNLOAD = Event<(class_1297, class_3218) -> Unit> { ls -> { e, w -> ls.forEach { it(e, w) } } }
}
