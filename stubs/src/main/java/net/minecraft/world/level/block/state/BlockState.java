// Stand-in for Minecraft's BlockState: plain, for running the mod outside the game.
package net.minecraft.world.level.block.state;

public class BlockState {}
