// Stand-in for Minecraft's LootItem: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.entries;

public class LootItem {}
