// Stand-in for Minecraft's BlockItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class BlockItem extends Item {}
