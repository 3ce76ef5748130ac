// Stand-in for Minecraft's Raider: plain, for running the mod outside the game.
package net.minecraft.world.entity.raid;

public class Raider extends net.minecraft.world.entity.monster.PatrollingMonster {
    public Raid raid;
    public Raider(net.minecraft.world.entity.EntityType<? extends Raider> t, net.minecraft.world.level.Level l) { super(t, l); }
    public Raid m_37885_() { return raid; }
}
