// Stand-in for Minecraft's RecordItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class RecordItem extends Item {}
