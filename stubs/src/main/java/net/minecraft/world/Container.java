// Stand-in for Minecraft's Container: plain, for running the mod outside the game.
package net.minecraft.world;

public interface Container {}
