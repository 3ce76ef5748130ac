// Stand-in for Minecraft's TieredItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class TieredItem extends Item { public TieredItem(Tier t, Properties p) { super(p.maxDamage == 0 ? p.m_41503_(t.m_6609_()) : p); } }
