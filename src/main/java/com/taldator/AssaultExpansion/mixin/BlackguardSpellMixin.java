package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.undead.zombie.ZombieRoyalGuardServant;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.common.magic.spells.necromancy.BlackguardSpell;
import com.Polarice3.Goety.init.ModSounds;
import com.Polarice3.Goety.utils.BlockFinder;
import com.Polarice3.Goety.utils.MobUtil;
import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.core.Direction;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Adds Privileged Staff variant mode for the Blackguard spell.
 * When casting with the Privileged Staff, summons a row of 7 Royal Guard servants
 * two blocks in front of the player, across the player's facing direction.
 */
@Mixin(BlackguardSpell.class)
public abstract class BlackguardSpellMixin {

    /**
     * Injects at HEAD and cancels whenever the Privileged Staff is held, even on a shifting cast,
     * so the original spell body never runs in that case.
     */
    @Inject(method = "SpellResult", at = @At("HEAD"), cancellable = true, remap = false)
    private void assault_expansion$variantRow(ServerLevel worldIn, LivingEntity caster, ItemStack staff, SpellStat spellStat, CallbackInfo ci) {
        if (caster instanceof Player player) {
            // The main hand is checked first, then the offhand. If neither holds the staff, the
            // offhand stack fails the check below and the original spell runs.
            ItemStack held = player.m_21205_();
            if (!held.m_150930_(ModItems.PRIVILEGED_STAFF.get())) {
                held = player.m_21206_();
            }
            if (held.m_150930_(ModItems.PRIVILEGED_STAFF.get())) {
                BlackguardSpell self = (BlackguardSpell) (Object) this;
                // Called before the shifting branch, so it runs for both shifting and non-shifting
                // casts.
                self.commonResult(worldIn, caster);
                int potency = spellStat.getPotency();
                int duration = spellStat.getDuration();
                if (!self.isShifting(caster)) {
                    Vec3 casterPos = caster.m_20182_();
                    Direction direction = caster.m_6350_();
                    double stepX = direction.m_122429_();
                    double stepZ = direction.m_122431_();
                    // Offsets -3 through 3 give seven servants, centred on the caster's facing
                    // line.
                    for (int offset = -3; offset <= 3; ++offset) {
                        ZombieRoyalGuardServant servant = new ZombieRoyalGuardServant(ModEntityType.BLACKGUARD_VARIANT_SERVANT.get(), worldIn);
                        servant.setTrueOwner(caster);
                        // Two blocks forward, with offset blocks sideways. For example, stepX=0 and
                        // stepZ=1 put each servant at (x0+offset, z0+2). The row is symmetric about
                        // offset 0, so the sign of the sideways axis doesn't change the set of spots.
                        Vec3 spawnPos = new Vec3(2.0D * stepX + offset * stepZ + casterPos.m_7096_(), casterPos.m_7098_(), 2.0D * stepZ + offset * stepX + casterPos.m_7094_());
                        // If the check on the box moved to spawnPos fails, this servant falls back
                        // to a spot from BlockFinder.SummonRadius around the caster.
                        if (!worldIn.m_45756_(servant, servant.m_20191_().m_82383_(spawnPos))) {
                            spawnPos = Vec3.m_82512_(BlockFinder.SummonRadius(caster.m_20183_(), servant, worldIn));
                        }
                        servant.m_146884_(spawnPos);
                        MobUtil.moveDownToGround(servant);
                        servant.m_21530_();
                        // Lifespan is the level's base summon lifespan multiplied by the duration
                        // stat.
                        servant.setLimitedLife(MobUtil.getSummonLifespan(worldIn) * duration);
                        self.buffSummon(caster, servant, potency);
                        servant.m_6518_(worldIn, worldIn.m_6436_(caster.m_20183_()), MobSpawnType.MOB_SUMMONED, null, null);
                        servant.m_5616_(caster.m_6080_());
                        servant.m_146922_(caster.m_146908_());
                        self.SummonSap(caster, servant);
                        self.setTarget(caster, servant);
                        // namelessSummon runs only for servants that were actually added to the
                        // level. summonAdvancement below runs for every servant.
                        if (worldIn.m_7967_(servant)) {
                            self.namelessSummon(worldIn, caster, staff, servant);
                        }
                        self.summonAdvancement(caster, servant);
                    }
                    // Runs once per cast, after the whole row, not once per servant.
                    self.SummonDown(caster);
                    self.playSound(worldIn, caster, ModSounds.VANGUARD_SUMMON.get());
                }
                ci.cancel();
            }
        }
    }
}
