// Stand-in for Minecraft's Ingredient: plain, for running the mod outside the game.
package net.minecraft.world.item.crafting;

public class Ingredient implements java.util.function.Predicate<net.minecraft.world.item.ItemStack> {}
