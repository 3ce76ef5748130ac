// Stand-in for Minecraft's Difficulty: plain, for running the mod outside the game.
package net.minecraft.world;

public enum Difficulty { NORMAL, HARD }
