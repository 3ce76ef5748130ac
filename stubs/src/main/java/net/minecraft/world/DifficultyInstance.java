// Stand-in for Minecraft's DifficultyInstance: plain, for running the mod outside the game.
package net.minecraft.world;

public record DifficultyInstance(Difficulty difficulty) {}
