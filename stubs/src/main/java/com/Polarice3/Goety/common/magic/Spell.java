// Stand-in for Goety's Spell base: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic;

import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.init.*;
import com.Polarice3.Goety.utils.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public abstract class Spell implements ISpell {
    public final int cost, duration, cooldown;
    public final SpellType type;

    protected Spell(int c, int d, int co, SpellType t) { this.cost = c; this.duration = d; this.cooldown = co; this.type = t; }
    public SpellType getSpellType() { return type; }
    public SpellStat defaultStats() { return new SpellStat(0, 1, 16, 2.0D, 1.6F); }
    public void startSpell(ServerLevel l, LivingEntity c, ItemStack s, SpellStat st) {}
    public void useSpell(ServerLevel l, LivingEntity c, ItemStack s, int ca, SpellStat st) {}
    public boolean conditionsMet(ServerLevel l, LivingEntity c, SpellStat s) { return true; }
    public int soulCost(LivingEntity c, ItemStack f) { return cost * (100 - Math.min(100, WandUtil.soulDiscount(c))) / 100; }
    public int castDuration(LivingEntity c, ItemStack s) { return (int) (duration / Math.max(0.1D, c.m_21133_(ModAttributes.CASTING_SPEED.get()))); }
    public int spellCooldown(LivingEntity c) { return (int) (cooldown * Math.max(0.0D, 1.0D - c.m_21133_(ModAttributes.COOLDOWN_DISCOUNT.get()))); }
}
