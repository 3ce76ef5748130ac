// Stand-in for Minecraft's RandomSource: plain, for running the mod outside the game.
package net.minecraft.util;

public interface RandomSource {}
