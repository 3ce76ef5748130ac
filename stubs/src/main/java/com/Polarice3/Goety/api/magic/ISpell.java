// Stand-in for Goety's ISpell: plain, for running the mod outside the game.
package com.Polarice3.Goety.api.magic;

import com.Polarice3.Goety.common.magic.SpellStat;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ISpell {
    SpellType getSpellType();
    SpellStat defaultStats();
    void SpellResult(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat stat);
    void startSpell(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat stat);
    void useSpell(ServerLevel level, LivingEntity caster, ItemStack staff, int castTime, SpellStat stat);
    boolean conditionsMet(ServerLevel level, LivingEntity caster, SpellStat stat);
    int soulCost(LivingEntity caster, ItemStack focus);
    int castDuration(LivingEntity caster, ItemStack staff);
    int spellCooldown(LivingEntity caster);
}
