// Stand-in for Minecraft's ShapelessRecipe: plain, for running the mod outside the game.
package net.minecraft.world.item.crafting;

public class ShapelessRecipe {}
