// Stand-in for Minecraft's CraftingContainer: plain, for running the mod outside the game.
package net.minecraft.world.inventory;

public interface CraftingContainer extends net.minecraft.world.Container {}
