// Stand-in for Minecraft's LootContext: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot;

public class LootContext {}
