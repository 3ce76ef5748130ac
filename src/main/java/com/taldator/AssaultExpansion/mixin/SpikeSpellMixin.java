/*
 * With the Privileged Staff in either hand, Soul Spikes looks up to 20 blocks along the player's
 * view for a living target. If it finds one, it raises a ring of 32 spikes 6 blocks around that
 * target instead of casting the normal spell. Without the staff, or without a living target, the
 * original spell runs.
 */
package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.common.magic.spells.SpikeSpell;
import com.Polarice3.Goety.utils.WandUtil;
import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Privileged Staff: Soul Spikes creates a ring of spikes surrounding a targeted entity up to 20 blocks away.
 * With a mob in sight: one ring of 32 spikes at a radius of 6 blocks.
 * Without a mob: normal spell behavior.
 */
@Mixin(SpikeSpell.class)
public abstract class SpikeSpellMixin {

    @Inject(method = "SpellResult", at = @At("HEAD"), cancellable = true, remap = false)
    private void assault_expansion$circleSpikes(ServerLevel worldIn, LivingEntity caster, ItemStack staff,
                                                  SpellStat spellStat, CallbackInfo ci) {
        if (caster instanceof Player player) {
            ItemStack held = player.m_21205_();
            // The main hand is tried first, then the off hand. The staff argument of the spell
            // plays no part in this check.
            if (!held.m_150930_(ModItems.PRIVILEGED_STAFF.get())) {
                held = player.m_21206_();
            }
            if (held.m_150930_(ModItems.PRIVILEGED_STAFF.get())) {
                Vec3 eye = player.m_20299_(1.0f);
                Vec3 view = player.m_20252_(1.0f);
                double range = 20.0D;
                Vec3 end = eye.m_82549_(view.m_82490_(range));
                // The search box is the player's box stretched 20 blocks along the view and grown
                // 3 blocks on every side. The filter then drops spectators and dead entities.
                AABB box = player.m_20191_().m_82369_(view.m_82490_(range)).m_82377_(3.0D, 3.0D, 3.0D);
                EntityHitResult hit = ProjectileUtil.m_37304_(player.m_9236_(), player, eye, end, box,
                    (candidate) -> !candidate.m_5833_() && candidate.m_6084_());
                // A hit on an entity that is not a LivingEntity is treated like a miss, so the
                // spell is not cancelled.
                if (hit != null && hit.m_82443_() instanceof LivingEntity target) {
                    double centerX = target.m_20185_();
                    double centerZ = target.m_20189_();
                    double y = target.m_20186_();
                    int spikeCount = 32;
                    for (int i = 0; i < spikeCount; i++) {
                        // The angle steps by 2π/32, which is 11.25 degrees. For example, i = 8
                        // gives π/2, placing that spike at (centerX, centerZ + 6), and
                        // neighbouring spikes end up about 1.18 blocks apart.
                        float angle = (float) (i * Math.PI * 2 / spikeCount);
                        double x = centerX + Math.cos(angle) * 6.0;
                        double z = centerZ + Math.sin(angle) * 6.0;
                        // The spike's angle around the ring is passed along with the target's feet
                        // height and the height one block above it.
                        WandUtil.spawnSpikes(caster, x, z, y, y + 1.0, angle, 0, spellStat);
                    }
                    // The spell is cancelled only after a ring has been raised, so the normal
                    // spell never runs as well.
                    ci.cancel();
                }
            }
        }
    }
}
