// Stand-in for Minecraft's LootingEnchantFunction: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.functions;

public class LootingEnchantFunction implements LootItemFunction {}
