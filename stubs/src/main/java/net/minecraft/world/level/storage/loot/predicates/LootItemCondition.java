// Stand-in for Minecraft's LootItemCondition: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {}
