/*
 * Adds two extra magic bolts to each Magic Bolt cast made with the Privileged Staff, turned 15
 * degrees to either side of the caster's look direction. They are spawned after the original spell
 * body and get the same potency and duration bonuses from the spell stats.
 */
package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.common.entities.projectiles.MagicBolt;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.common.magic.spells.MagicBoltSpell;
import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Privileged Staff: Magic Bolt fires two extra bolts turned 15 degrees left and right (horizontal only).
 * Hooks into MagicBoltSpell.SpellResult at TAIL, after the original bolt fires.
 */
@Mixin(MagicBoltSpell.class)
public abstract class MagicBoltSpellMixin {

    @Inject(method = "SpellResult", at = @At("TAIL"), remap = false)
    private void assault_expansion$extraBolts(ServerLevel worldIn, LivingEntity caster, ItemStack staff,
                                                SpellStat spellStat, CallbackInfo ci) {
        // Only the staff passed to the spell is checked, not the caster's hands.
        if (staff.m_150930_(ModItems.PRIVILEGED_STAFF.get())) {
            int potency = spellStat.getPotency();
            int duration = spellStat.getDuration();
            // i takes only the values -1 and 1, giving one bolt on each side.
            for (int i = -1; i <= 1; i += 2) {
                // Rotating about the vertical axis leaves the vertical component as it was. For
                // example, when the caster looks along +Z, i=1 gives about (0.259, 0, 0.966).
                Vec3 direction = caster.m_20252_(1.0f).m_82524_((float) Math.toRadians(i * 15.0f));
                // Each bolt starts half a direction step away from the caster horizontally and 0.2
                // below eye height, then flies along the rotated direction.
                MagicBolt soulBolt = new MagicBolt(worldIn,
                    caster.m_20185_() + direction.f_82479_ / 2.0,
                    caster.m_20188_() - 0.2,
                    caster.m_20189_() + direction.f_82481_ / 2.0,
                    direction.f_82479_, direction.f_82480_, direction.f_82481_);
                soulBolt.m_5602_(caster);
                soulBolt.setExtraDamage(potency);
                soulBolt.setExtraDuration(duration);
                worldIn.m_7967_(soulBolt);
            }
        }
    }
}
