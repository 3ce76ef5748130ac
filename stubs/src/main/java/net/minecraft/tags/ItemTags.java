// Stand-in for Minecraft's ItemTags: plain, for running the mod outside the game.
package net.minecraft.tags;

public class ItemTags {}
