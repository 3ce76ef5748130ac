// Stand-in for Minecraft's EntityBlock: plain, for running the mod outside the game.
package net.minecraft.world.level.block;

public interface EntityBlock {}
