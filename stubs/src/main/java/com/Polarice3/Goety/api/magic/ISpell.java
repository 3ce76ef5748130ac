// Stand-in for Goety's ISpell: plain, for running the mod outside the game.
package com.Polarice3.Goety.api.magic;

import com.Polarice3.Goety.common.magic.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public interface ISpell {
    SpellType getSpellType();
    SpellStat defaultStats();
    void SpellResult(ServerLevel l, LivingEntity c, ItemStack s, SpellStat st);
    void startSpell(ServerLevel l, LivingEntity c, ItemStack s, SpellStat st);
    void useSpell(ServerLevel l, LivingEntity c, ItemStack s, int ca, SpellStat st);
    boolean conditionsMet(ServerLevel l, LivingEntity c, SpellStat s);
    int soulCost(LivingEntity c, ItemStack f);
    int castDuration(LivingEntity c, ItemStack s);
    int spellCooldown(LivingEntity c);
}
