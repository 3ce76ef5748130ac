// Stand-in for Minecraft's LootItemFunction: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemFunction {}
