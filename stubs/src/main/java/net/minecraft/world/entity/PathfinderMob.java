// Stand-in for Minecraft's PathfinderMob: plain, for running the mod outside the game.
package net.minecraft.world.entity;

public class PathfinderMob extends Mob {
    public PathfinderMob(EntityType<? extends PathfinderMob> t, net.minecraft.world.level.Level l) { super(t, l); }
}
