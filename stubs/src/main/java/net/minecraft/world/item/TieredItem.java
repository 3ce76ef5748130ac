// Stand-in for Minecraft's TieredItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class TieredItem extends Item {
    public TieredItem(Tier tier, Properties p) { super(p.maxDamage == 0 ? p.m_41503_(tier.m_6609_()) : p); }
}
