/*
 * Mixin into class_1309 that, after method_16080 finishes, asks the LivingMobDrops event invoker
 * for extra class_1542 entries and hands each one to method_8649 on the instance's field_6002.
 */
package lazy.moheads.mixin;

import java.util.List;

import lazy.moheads.event.LivingMobDrops;

import net.minecraft.class_1282;
import net.minecraft.class_1309;
import net.minecraft.class_1542;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_1309.class)
public class LivingEntityMixin {

    // Spawns the extra drops collected from listeners into the dying entity's world
    @Inject(method = "method_16080", at = @At("TAIL"))
    public void dropAllDeathLoot(final class_1282 damageSource, final CallbackInfo ci) {
        // The double cast through Object lets this mixin class, which does not extend class_1309,
        // reach the target instance it is merged into.
        final List<class_1542> result = LivingMobDrops.Companion.getEvent().invoker().addDrops((class_1309)(Object)this, damageSource);
        // An empty list adds nothing.
        result.forEach(((class_1309)(Object)this).field_6002::method_8649);
    }

}
