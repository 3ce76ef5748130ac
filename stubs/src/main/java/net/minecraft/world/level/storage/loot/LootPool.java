// Stand-in for Minecraft's LootPool: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootPool {
    public final List<LootItem> entries = new ArrayList<>();
    public final List<LootItemCondition> conditions = new ArrayList<>();
    public NumberProvider rolls = ConstantValue.m_165692_(1.0F);

    public static Builder m_79043_() { return new Builder(); }

    // Conditions in order, stopping at the first that fails; then one entry per roll.
    public void addRandomItems(Consumer<ItemStack> out, LootContext ctx) {
        for (LootItemCondition c : conditions) if (!c.test(ctx)) return;
        for (int n = rolls.m_142683_(ctx); n > 0 && !entries.isEmpty(); n--)
            entries.get(entries.size() == 1 ? 0 : ctx.random.m_188503_(entries.size())).createItemStack(out, ctx);
    }

    public static class Builder {
        private final LootPool pool = new LootPool();

        public Builder m_79076_(LootItem.Builder entry) { pool.entries.add(entry.build()); return this; }
        public Builder m_79080_(LootItemCondition.Builder condition) { pool.conditions.add(condition.m_6409_()); return this; }
        public Builder m_165133_(NumberProvider rolls) { pool.rolls = rolls; return this; }
        public LootPool m_79082_() { return pool; }
    }
}
