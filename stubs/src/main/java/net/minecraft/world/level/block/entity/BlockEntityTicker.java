// Stand-in for Minecraft's BlockEntityTicker: plain, for running the mod outside the game.
package net.minecraft.world.level.block.entity;

public interface BlockEntityTicker<T extends BlockEntity> {}
