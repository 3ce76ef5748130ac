// Stand-in for Minecraft's AbstractIllager: plain, for running the mod outside the game.
package net.minecraft.world.entity.monster;

public class AbstractIllager extends net.minecraft.world.entity.raid.Raider {
    public AbstractIllager(net.minecraft.world.entity.EntityType<? extends AbstractIllager> t, net.minecraft.world.level.Level l) { super(t, l); }
}
