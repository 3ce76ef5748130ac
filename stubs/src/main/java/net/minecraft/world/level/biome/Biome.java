// Stand-in for Minecraft's Biome: plain, for running the mod outside the game.
package net.minecraft.world.level.biome;

public class Biome {}
