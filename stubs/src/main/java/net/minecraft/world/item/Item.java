// Stand-in for Minecraft's Item: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class Item implements net.minecraft.world.level.ItemLike {}
