// Stand-in for Minecraft's DifficultyInstance: plain, for running the mod outside the game.
package net.minecraft.world;

public class DifficultyInstance {
    public final Difficulty difficulty;
    public DifficultyInstance(Difficulty difficulty) { this.difficulty = difficulty; }
}
