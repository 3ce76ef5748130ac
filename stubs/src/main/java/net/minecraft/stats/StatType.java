// Stand-in for Minecraft's StatType: plain, for running the mod outside the game.
package net.minecraft.stats;

public class StatType<T> {}
