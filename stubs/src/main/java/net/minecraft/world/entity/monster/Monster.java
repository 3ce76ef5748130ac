// Stand-in for Minecraft's Monster: plain, for running the mod outside the game.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;

public class Monster extends PathfinderMob implements Enemy {
    public Monster(EntityType<? extends Monster> t, net.minecraft.world.level.Level l) { super(t, l); }
}
