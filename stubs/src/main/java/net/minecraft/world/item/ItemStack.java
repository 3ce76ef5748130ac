// Stand-in for Minecraft's ItemStack: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class ItemStack {}
