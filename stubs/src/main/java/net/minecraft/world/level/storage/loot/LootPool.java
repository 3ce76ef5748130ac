// Stand-in for Minecraft's LootPool: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.entries.*;
import net.minecraft.world.level.storage.loot.predicates.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

/**
 * Entries are picked with equal chance here, unlike Minecraft, which weighs each entry and can add
 * bonus rolls.
 */
public class LootPool {
    public final List<LootItem> entries = new ArrayList<>();
    public final List<LootItemCondition> conditions = new ArrayList<>();
    public NumberProvider rolls = ConstantValue.m_165692_(1.0F);

    public static Builder m_79043_() { return new Builder(); }

    public void addRandomItems(Consumer<ItemStack> out, LootContext ctx) {
        for (LootItemCondition c : conditions) if (!c.test(ctx)) return;
        for (int n = rolls.m_142683_(ctx); n > 0 && !entries.isEmpty(); n--)
            entries.get(entries.size() == 1 ? 0 : ctx.random().m_188503_(entries.size())).createItemStack(out, ctx);
    }

    public static class Builder {
        private final LootPool pool = new LootPool();

        public Builder m_79076_(LootItem.Builder e) { pool.entries.add(e.build()); return this; }
        public Builder m_79080_(LootItemCondition.Builder c) { pool.conditions.add(c.m_6409_()); return this; }
        public Builder m_165133_(NumberProvider r) { pool.rolls = r; return this; }
        public LootPool m_79082_() { return pool; }
    }
}
