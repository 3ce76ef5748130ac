// Stand-in for Goety's ChargingSpell: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic;

import com.Polarice3.Goety.api.magic.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

// shots 0 = no limit.
public abstract class ChargingSpell extends Spell {
    public final int up, shotCooldown, shots;

    protected ChargingSpell(int c, int co, SpellType t, int u, int s, int sh) { super(c, 0, co, t); this.up = u; this.shotCooldown = s; this.shots = sh; }
    public int castUp(LivingEntity c, ItemStack s) { return up; }
    public int Cooldown() { return shotCooldown; }
    public int shotsNumber(LivingEntity c, ItemStack s) { return shots; }
}
