// Stand-in for Minecraft's Monster: plain, for running the mod outside the game.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.EntityType;

public class Monster extends net.minecraft.world.entity.PathfinderMob implements Enemy {
    public Monster(EntityType<? extends Monster> type, net.minecraft.world.level.Level level) { super(type, level); }
}
