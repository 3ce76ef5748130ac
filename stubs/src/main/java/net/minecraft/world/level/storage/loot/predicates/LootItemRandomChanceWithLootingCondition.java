// Stand-in for Minecraft's LootItemRandomChanceWithLootingCondition: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.*;

public record LootItemRandomChanceWithLootingCondition(float percent, float lootingMultiplier) implements LootItemCondition {
    public static LootItemCondition.Builder m_81963_(float p, float l) { return () -> new LootItemRandomChanceWithLootingCondition(p, l); }
    public boolean test(LootContext c) { return c.random().m_188501_() < percent + c.lootingLevel() * lootingMultiplier; }
}
