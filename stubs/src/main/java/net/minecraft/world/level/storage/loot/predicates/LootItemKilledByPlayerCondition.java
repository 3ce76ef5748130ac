// Stand-in for Minecraft's LootItemKilledByPlayerCondition: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.LootContext;

public class LootItemKilledByPlayerCondition implements LootItemCondition {
    public static LootItemCondition.Builder m_81901_() { return LootItemKilledByPlayerCondition::new; }
    @Override public boolean test(LootContext ctx) { return ctx.killerPlayer != null; }
}
