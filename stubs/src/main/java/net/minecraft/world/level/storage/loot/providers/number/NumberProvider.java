// Stand-in for Minecraft's NumberProvider: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.providers.number;

public interface NumberProvider {}
