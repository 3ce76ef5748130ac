// Stand-in for Minecraft's Block: plain, for running the mod outside the game.
package net.minecraft.world.level.block;

public class Block implements net.minecraft.world.level.ItemLike {}
