// Stand-in for Minecraft's Stats: plain, for running the mod outside the game.
package net.minecraft.stats;

public class Stats {}
