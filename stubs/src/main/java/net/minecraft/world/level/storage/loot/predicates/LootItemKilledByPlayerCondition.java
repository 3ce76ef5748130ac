// Stand-in for Minecraft's LootItemKilledByPlayerCondition: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemKilledByPlayerCondition implements LootItemCondition {}
