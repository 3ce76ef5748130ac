// Stand-in for Goety's Spell base: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic;

import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.init.ModAttributes;
import com.Polarice3.Goety.utils.WandUtil;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public abstract class Spell implements ISpell {
    public final int cost, duration, cooldown;
    public final SpellType type;

    protected Spell(int cost, int duration, int cooldown, SpellType type) { this.cost = cost; this.duration = duration; this.cooldown = cooldown; this.type = type; }
    public SpellType getSpellType() { return type; }
    public SpellStat defaultStats() { return new SpellStat(0, 1, 16, 2.0D, 1.6F); }
    public void startSpell(ServerLevel level, LivingEntity caster, ItemStack staff, SpellStat stat) {}
    public void useSpell(ServerLevel level, LivingEntity caster, ItemStack staff, int castTime, SpellStat stat) {}
    public boolean conditionsMet(ServerLevel level, LivingEntity caster, SpellStat stat) { return true; }
    public int soulCost(LivingEntity caster, ItemStack focus) { return cost * (100 - Math.min(100, WandUtil.soulDiscount(caster))) / 100; }
    public int castDuration(LivingEntity caster, ItemStack staff) { return (int) (duration / Math.max(0.1D, caster.m_21133_(ModAttributes.CASTING_SPEED.get()))); }
    public int spellCooldown(LivingEntity caster) { return (int) (cooldown * Math.max(0.0D, 1.0D - caster.m_21133_(ModAttributes.COOLDOWN_DISCOUNT.get()))); }
}
