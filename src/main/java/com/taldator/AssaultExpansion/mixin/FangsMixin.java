/*
 * Lets fangs owned by a player holding the Privileged Staff in either hand hurt targets that are
 * still in their post-damage invulnerability window, by clearing that timer just before damage is
 * dealt.
 */
package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.common.entities.projectiles.Fangs;
import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Privileged Staff: fangs ignore the target's invulnerability frames
 * by setting invulnerableTime to 0 before dealing damage.
 */
@Mixin(Fangs.class)
public abstract class FangsMixin {

    /**
     * Injected at the head, so the cleared timer is already in place when the original method
     * applies its damage.
     */
    @Inject(method = "dealDamageTo", at = @At("HEAD"), remap = false)
    private void assault_expansion$ignoreIFrames(LivingEntity target, CallbackInfo ci) {
        Fangs self = (Fangs) (Object) this;
        LivingEntity owner = self.getOwner();
        // Fangs with no owner, or with a non-player owner, keep the normal invulnerability.
        if (owner != null && owner instanceof Player player) {
            ItemStack staff = player.m_21205_();
            if (staff.m_150930_(ModItems.PRIVILEGED_STAFF.get()) ||
                player.m_21206_().m_150930_(ModItems.PRIVILEGED_STAFF.get())) {
                // With the timer at zero, this hit isn't turned away because of one that landed a
                // few ticks earlier.
                target.f_19802_ = 0;
            }
        }
    }
}
