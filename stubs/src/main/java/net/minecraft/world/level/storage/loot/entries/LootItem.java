// Stand-in for Minecraft's LootItem: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.entries;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.functions.*;

/**
 * This stub gives an entry no weight, quality or conditions, all of which Minecraft's loot entries
 * carry.
 */
public class LootItem {
    public final Item item;
    public final List<LootItemFunction> functions = new ArrayList<>();

    private LootItem(Item i) { this.item = i; }
    public static Builder m_79579_(ItemLike i) { return new Builder(i.m_5456_()); }

    public void createItemStack(Consumer<ItemStack> out, LootContext ctx) {
        ItemStack stack = new ItemStack(item);
        for (LootItemFunction f : functions) stack = f.apply(stack, ctx);
        if (!stack.m_41619_()) out.accept(stack);
    }

    public static class Builder {
        private final LootItem entry;

        private Builder(Item i) { entry = new LootItem(i); }
        public Builder m_79078_(LootItemFunction.Builder f) { entry.functions.add(f.m_7453_()); return this; }
        public LootItem build() { return entry; }
    }
}
