// Stand-in for Minecraft's LootItem: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.entries;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public class LootItem {
    public final Item item;
    public final List<LootItemFunction> functions = new ArrayList<>();

    private LootItem(Item item) { this.item = item; }
    public static Builder m_79579_(ItemLike item) { return new Builder(item.m_5456_()); }

    public void createItemStack(Consumer<ItemStack> out, LootContext ctx) {
        ItemStack stack = new ItemStack(item);
        for (LootItemFunction f : functions) stack = f.apply(stack, ctx);
        if (!stack.m_41619_()) out.accept(stack);
    }

    public static class Builder {
        private final LootItem entry;

        private Builder(Item item) { entry = new LootItem(item); }
        public Builder m_79078_(LootItemFunction.Builder function) { entry.functions.add(function.m_7453_()); return this; }
        public LootItem build() { return entry; }
    }
}
