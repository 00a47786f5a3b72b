// Stand-in for Fabric API's client events.
package net.fabricmc.fabric.api.client.event.lifecycle.v1

import net.fabricmc.fabric.api.event.Event
import net.minecraft.class_310

object ClientLifecycleEvents {
    val CLIENT_STARTED = Event<(class_310) -> Unit> { ls -> { c -> ls.forEach { it(c) } } }
}
