// Stand-in for Minecraft's LootingEnchantFunction: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class LootingEnchantFunction implements LootItemFunction {
    private final NumberProvider value;

    private LootingEnchantFunction(NumberProvider value) { this.value = value; }
    @Override public ItemStack apply(ItemStack stack, LootContext ctx) {
        if (ctx.lootingLevel > 0) stack.m_41764_(stack.m_41613_() + Math.round(ctx.lootingLevel * value.m_142688_(ctx)));
        return stack;
    }

    public static class Builder implements LootItemFunction.Builder {
        private final NumberProvider value;

        public Builder(NumberProvider value) { this.value = value; }
        @Override public LootItemFunction m_7453_() { return new LootingEnchantFunction(value); }
    }
}
