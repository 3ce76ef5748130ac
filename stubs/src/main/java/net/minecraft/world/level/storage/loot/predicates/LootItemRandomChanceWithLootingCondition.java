// Stand-in for Minecraft's LootItemRandomChanceWithLootingCondition: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemRandomChanceWithLootingCondition implements LootItemCondition {}
