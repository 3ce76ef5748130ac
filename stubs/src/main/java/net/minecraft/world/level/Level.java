// Stand-in for Minecraft's Level: plain, for running the mod outside the game.
package net.minecraft.world.level;

public class Level {}
