// Stand-in for Minecraft's LootItemRandomChanceWithLootingCondition: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemRandomChanceWithLootingCondition implements LootItemCondition {
    public final float percent, lootingMultiplier;

    private LootItemRandomChanceWithLootingCondition(float percent, float lootingMultiplier) { this.percent = percent; this.lootingMultiplier = lootingMultiplier; }
    public static LootItemCondition.Builder m_81963_(float percent, float lootingMultiplier) { return () -> new LootItemRandomChanceWithLootingCondition(percent, lootingMultiplier); }
    @Override public boolean test(LootContext ctx) { return ctx.random.m_188501_() < percent + ctx.lootingLevel * lootingMultiplier; }
}
