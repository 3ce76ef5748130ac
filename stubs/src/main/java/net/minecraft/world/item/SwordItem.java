// Stand-in for Minecraft's SwordItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {}
