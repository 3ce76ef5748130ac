// Stand-in for Minecraft's LootItemRandomChanceCondition: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.*;

public record LootItemRandomChanceCondition(float probability) implements LootItemCondition {
    public static LootItemCondition.Builder m_81927_(float p) { return () -> new LootItemRandomChanceCondition(p); }
    public boolean test(LootContext c) { return c.random().m_188501_() < probability; }
}
