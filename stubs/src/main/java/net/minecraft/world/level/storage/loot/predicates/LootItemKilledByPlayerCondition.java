// Stand-in for Minecraft's LootItemKilledByPlayerCondition: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.predicates;

import net.minecraft.world.level.storage.loot.*;

public class LootItemKilledByPlayerCondition implements LootItemCondition {
    public static LootItemCondition.Builder m_81901_() { return LootItemKilledByPlayerCondition::new; }
    public boolean test(LootContext c) { return c.killerPlayer() != null; }
}
