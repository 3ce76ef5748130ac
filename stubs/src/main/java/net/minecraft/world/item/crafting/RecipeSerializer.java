// Stand-in for Minecraft's RecipeSerializer: plain, for running the mod outside the game.
package net.minecraft.world.item.crafting;

public interface RecipeSerializer<T> {}
