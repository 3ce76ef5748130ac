/*
 * Stops illager assault spawning in a level while any player in that level carries a Ruby Pass, by
 * cutting the spawner's tick short.
 */
package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.common.events.IllagerSpawner;
import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Disables illager assault spawning in a level while any player there has the Ruby Pass in their inventory.
 */
@Mixin(IllagerSpawner.class)
public class IllagerSpawnerMixin {

    @Inject(method = "tick(Lnet/minecraft/server/level/ServerLevel;)I", at = @At("HEAD"), cancellable = true, remap = false)
    private void assault_expansion$cancelAssault(ServerLevel level, CallbackInfoReturnable<Integer> cir) {
        // Only the players of the given level are scanned. If none holds the pass, or there are no
        // players at all, the original tick runs unchanged.
        for (ServerPlayer player : level.m_6907_()) {
            if (player.m_150109_().m_36063_(new ItemStack(ModItems.RUBY_PASS.get()))) {
                // Setting a return value at HEAD ends the call with 0 and skips the whole original
                // body.
                cir.setReturnValue(0);
                return;
            }
        }
    }
}
