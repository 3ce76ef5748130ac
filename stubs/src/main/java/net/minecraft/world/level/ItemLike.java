// Stand-in for Minecraft's ItemLike: plain, for running the mod outside the game.
package net.minecraft.world.level;

public interface ItemLike {}
