/*
 * Mixin into Goety's ViciousTooth that, at the end of damageTargets, gives the damaged target
 * Goety's STUNNED effect for 40 ticks at amplifier 0. This happens only when the projectile's
 * owner is a player whose m_21205_() or m_21206_() stack matches ModItems.PRIVILEGED_STAFF.
 */
package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.projectiles.ViciousTooth;
import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * 拦截 ViciousTooth#damageTargets，在造成伤害后为命中的目标添加眩晕效果。
 * 条件：持有者主手或副手持有特权权杖。
 */
@Mixin(ViciousTooth.class)
public abstract class ViciousToothMixin {

    @Inject(method = "damageTargets", at = @At("TAIL"), remap = false)
    private void assault_expansion$stunTarget(LivingEntity target, CallbackInfo ci) {
        // The double cast gives access to ViciousTooth's getOwner, since at runtime this is the
        // ViciousTooth instance itself.
        ViciousTooth self = (ViciousTooth) (Object) this;
        LivingEntity owner = self.getOwner();
        // A null owner or a non-player owner never stuns.
        if (owner == null || !(owner instanceof Player player)) {
            return;
        }
        // m_21205_() is checked first and m_21206_() only as a fallback; the staff in either stack
        // is enough.
        ItemStack staff = player.m_21205_();
        if (!staff.m_150930_(ModItems.PRIVILEGED_STAFF.get())) {
            staff = player.m_21206_();
            if (!staff.m_150930_(ModItems.PRIVILEGED_STAFF.get())) {
                return;
            }
        }
        // At the standard 20 ticks per second, 40 ticks is two seconds; the effect is applied
        // again on every damageTargets call that passes the checks.
        target.m_7292_(new MobEffectInstance(GoetyEffects.STUNNED.get(), 40, 0));
    }
}
