/*
 * Registers HeadUtils.load with Fabric's client-started event, so it runs once the client finishes
 * starting.
 */
package lazy.moheads

import lazy.moheads.head.HeadUtils
import net.fabricmc.api.ClientModInitializer
import net.fabricmc.api.EnvType
import net.fabricmc.api.Environment
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents

@Environment(EnvType.CLIENT)
object MoHeadsClient : ClientModInitializer {

    /**
     * Runs the mod initializer on the client environment.
     */
    override fun onInitializeClient() {
        // Registering here defers loading until startup completes, rather than running it during
        // mod initialization.
        ClientLifecycleEvents.CLIENT_STARTED.register(HeadUtils::load)
    }
}
