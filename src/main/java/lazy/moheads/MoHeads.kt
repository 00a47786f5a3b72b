/*
 * Wires server hooks to HeadUtils and decides what a dying entity drops. On server start the
 * server is passed to HeadUtils.load, and entity load and unload events go to HeadUtils' cache
 * methods. A LivingMobDrops listener builds at most one class_1542 per death. A class_1657 entity
 * always gets one holding HeadUtils.playerHead; any other entity gets one holding
 * HeadUtils.headFor only if method_6109 is false and the damage source's method_5529 is a
 * class_1657, whose method_8226 level is passed along.
 */
package lazy.moheads

import lazy.moheads.event.LivingMobDrops
import lazy.moheads.head.HeadUtils
import net.fabricmc.api.ModInitializer
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents
import net.minecraft.class_1282
import net.minecraft.class_1309
import net.minecraft.class_1542
import net.minecraft.class_1657
import net.minecraft.class_1890

object MoHeads : ModInitializer {
    const val MOD_ID = "moheads"

    override fun onInitialize() {
        ServerLifecycleEvents.SERVER_STARTED.register { server ->
            HeadUtils.load(server)
        }

        // Every loaded or unloaded entity is passed along with its world, not only class_1657
        // ones.
        ServerEntityEvents.ENTITY_LOAD.register { entity, world ->
            HeadUtils.addPlayerToCache(entity, world)
        }

        ServerEntityEvents.ENTITY_UNLOAD.register { entity, world ->
            HeadUtils.removePlayerFromCache(entity, world)
        }

        LivingMobDrops.event.register(object : LivingMobDrops {
            override fun addDrops(livingEntity: class_1309, damageSource: class_1282): List<class_1542> {
                // An empty list is read by the combined LivingMobDrops invoker as no decision, so
                // later listeners still get asked.
                fun noDrops() = listOf<class_1542>()

                val pos = livingEntity.method_19538()

                // Players always drop their own head, whoever killed them
                if (livingEntity is class_1657) {
                    return listOf(
                        class_1542(
                            livingEntity.field_6002,
                            pos.field_1352,
                            pos.field_1351,
                            pos.field_1350,
                            HeadUtils.playerHead(livingEntity)
                        )
                    )
                }

                // When method_6109 is true, the entity drops nothing before the killer is even
                // checked.
                if (livingEntity.method_6109()) return noDrops()

                val isPlayerSource = damageSource.method_5529() is class_1657

                if (!isPlayerSource) {
                    return noDrops()
                }

                // This cast succeeds only because of the is-check above, and method_5529 is called
                // again here.
                val lootingLevel = class_1890.method_8226(damageSource.method_5529() as class_1657)

                // This spawns at method_23317, method_23318 and method_23321, while the class_1657
                // branch reads the fields of method_19538.
                return listOf(
                    class_1542(
                        livingEntity.field_6002,
                        livingEntity.method_23317(),
                        livingEntity.method_23318(),
                        livingEntity.method_23321(),
                        HeadUtils.headFor(livingEntity, lootingLevel)
                    )
                )
            }
        })
    }
}
