/*
 * Shakes the camera where a Hell Blast hits, each time its hit handler runs, with the same fixed
 * arguments as the Damned and Nether Meteor hooks.
 */
package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.common.entities.projectiles.HellBlast;
import com.Polarice3.Goety.common.entities.util.CameraShake;

import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds camera shake when the Hell Blast projectile hits something.
 */
@Mixin(value = HellBlast.class, remap = false)
public abstract class HellBlastShakeMixin {
    /**
     * Runs at the head of the hit handler, before the projectile's own hit handling.
     */
    @Inject(method = "m_6532_", at = @At("HEAD"))
    private void assault_expansion$onExplode(HitResult hitResult, CallbackInfo ci) {
        HellBlast hellBlast = (HellBlast) (Object) this;
        // Only the side whose level is not client side starts the shake.
        if (!hellBlast.m_9236_().f_46443_) {
            CameraShake.cameraShake(hellBlast.m_9236_(), hellBlast.m_20182_(), 10.0f, 0.1f, 0, 20);
        }
    }
}
