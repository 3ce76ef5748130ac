package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.common.entities.projectiles.NetherMeteor;
import com.Polarice3.Goety.common.entities.util.CameraShake;

import net.minecraft.world.phys.HitResult;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds camera shake when the Nether Meteor projectile hits something.
 */
@Mixin(value = NetherMeteor.class, remap = false)
public abstract class NetherMeteorMixin {
    @Inject(method = "m_6532_", at = @At("HEAD"))
    private void assault_expansion$onExplode(HitResult hitResult, CallbackInfo ci) {
        NetherMeteor meteor = (NetherMeteor) (Object) this;
        if (!meteor.m_9236_().f_46443_) {
            CameraShake.cameraShake(meteor.m_9236_(), meteor.m_20182_(), 10.0f, 0.1f, 0, 20);
        }
    }
}
