// Stand-in for Goety's EverChargeSpell: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic;

import com.Polarice3.Goety.api.magic.SpellType;

public abstract class EverChargeSpell extends Spell {
    protected EverChargeSpell(int cost, int cooldown, SpellType type) { super(cost, 0, cooldown, type); }
}
