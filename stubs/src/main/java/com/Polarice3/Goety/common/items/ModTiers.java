// Stand-in for Goety's ModTiers: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items;

import net.minecraft.world.item.*;

public enum ModTiers implements Tier {
    SPECIAL(1561, 3.0F);

    private final int uses;
    private final float damage;

    ModTiers(int u, float d) { this.uses = u; this.damage = d; }
    public int m_6609_() { return uses; }
    public float m_6631_() { return damage; }
}
