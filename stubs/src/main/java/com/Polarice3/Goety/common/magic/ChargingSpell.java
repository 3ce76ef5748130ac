// Stand-in for Goety's ChargingSpell: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic;

import com.Polarice3.Goety.api.magic.SpellType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

// Fires a shot every Cooldown() ticks once castUp ticks have passed; shots 0 = no limit.
public abstract class ChargingSpell extends Spell {
    public final int up, shotCooldown, shots;

    protected ChargingSpell(int cost, int cooldown, SpellType type, int up, int shotCooldown, int shots) { super(cost, 0, cooldown, type); this.up = up; this.shotCooldown = shotCooldown; this.shots = shots; }
    public int castUp(LivingEntity caster, ItemStack staff) { return up; }
    public int Cooldown() { return shotCooldown; }
    public int shotsNumber(LivingEntity caster, ItemStack staff) { return shots; }
}
