// Stand-in for Minecraft's BlockEntityType: plain, for running the mod outside the game.
package net.minecraft.world.level.block.entity;

public class BlockEntityType<T extends BlockEntity> {}
