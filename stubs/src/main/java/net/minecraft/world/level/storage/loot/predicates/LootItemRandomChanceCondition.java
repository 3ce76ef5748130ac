// Stand-in for Minecraft's LootItemRandomChanceCondition: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemRandomChanceCondition implements LootItemCondition {
    public final float probability;

    private LootItemRandomChanceCondition(float probability) { this.probability = probability; }
    public static LootItemCondition.Builder m_81927_(float probability) { return () -> new LootItemRandomChanceCondition(probability); }
    @Override public boolean test(LootContext ctx) { return ctx.random.m_188501_() < probability; }
}
