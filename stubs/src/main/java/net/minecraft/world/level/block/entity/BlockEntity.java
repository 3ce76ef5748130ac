// Stand-in for Minecraft's BlockEntity: plain, for running the mod outside the game.
package net.minecraft.world.level.block.entity;

public class BlockEntity {}
