// Stand-in for Minecraft's TieredItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class TieredItem extends Item {}
