/*
 * Declares a drop hook with a Fabric array-backed event. Its combined invoker asks listeners in
 * registration order and returns the first non-empty list, or an empty list if none answer.
 */
package lazy.moheads.event

import net.fabricmc.fabric.api.event.EventFactory
import net.minecraft.class_1282
import net.minecraft.class_1309
import net.minecraft.class_1542

interface LivingMobDrops {
    fun addDrops(livingEntity: class_1309, damageSource: class_1282): List<class_1542>

    companion object {
        // The first listener returning a non-empty list decides the drops
        val event = EventFactory.createArrayBacked(LivingMobDrops::class.java) { listeners ->

            object : LivingMobDrops {
                override fun addDrops(livingEntity: class_1309, damageSource: class_1282): List<class_1542> {
                    for (listener in listeners) {
                        val drops = listener.addDrops(livingEntity, damageSource)

                        // Lists are never merged: if listeners return [], then [a], then [b], the
                        // result is [a] and the third is never called.
                        if (drops.isNotEmpty())
                            return drops
                    }

                    return listOf()
                }
            }
        }
    }
}
