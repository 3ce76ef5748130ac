// Stand-in for Minecraft's Monster: plain, for running the mod outside the game.
package net.minecraft.world.entity.monster;

public class Monster extends net.minecraft.world.entity.PathfinderMob implements Enemy {}
