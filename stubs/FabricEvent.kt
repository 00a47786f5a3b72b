// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event

class Event<T>(private val factory: (List<T>) -> T) {
    private val listeners = mutableListOf<T>()

    fun register(listener: T) = listeners.add(listener)

    fun invoker() = factory(listeners)
}

object EventFactory {
    /**
     * The type is unused here, while Fabric uses it.
     */
    fun <T> createArrayBacked(type: Class<T>, factory: (List<T>) -> T) = Event(factory)
}
