/*
 * Makes the camera shake around a Damned whenever it hits something, using the same fixed shake
 * arguments as the Hell Blast and Nether Meteor hooks.
 */
package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.common.entities.hostile.servants.Damned;
import com.Polarice3.Goety.common.entities.util.CameraShake;

import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds camera shake when the Damned hits something.
 */
@Mixin(value = Damned.class, remap = false)
public abstract class DamnedMixin {
    /**
     * Runs at the head of onHit, so the shake starts before the original hit handling.
     */
    @Inject(method = "onHit", at = @At("HEAD"))
    private void assault_expansion$onExplode(HitResult hitResult, CallbackInfo ci) {
        Damned damned = (Damned) (Object) this;
        // Only the side whose level is not client side starts the shake.
        if (!damned.m_9236_().f_46443_) {
            CameraShake.cameraShake(damned.m_9236_(), damned.m_20182_(), 10.0f, 0.1f, 0, 20);
        }
    }
}
