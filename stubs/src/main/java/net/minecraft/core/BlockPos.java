// Stand-in for Minecraft's BlockPos: plain, for running the mod outside the game.
package net.minecraft.core;

public class BlockPos {}
