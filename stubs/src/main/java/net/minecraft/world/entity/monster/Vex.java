// Stand-in for Minecraft's Vex: plain, for running the mod outside the game.
package net.minecraft.world.entity.monster;

public class Vex extends Monster {
    public Vex(net.minecraft.world.entity.EntityType<? extends Vex> type, net.minecraft.world.level.Level level) { super(type, level); }
}
