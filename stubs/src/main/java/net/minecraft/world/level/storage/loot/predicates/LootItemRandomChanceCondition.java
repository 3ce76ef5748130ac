// Stand-in for Minecraft's LootItemRandomChanceCondition: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemRandomChanceCondition implements LootItemCondition {}
