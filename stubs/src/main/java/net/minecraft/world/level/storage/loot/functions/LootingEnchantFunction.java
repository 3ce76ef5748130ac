// Stand-in for Minecraft's LootingEnchantFunction: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

/**
 * This stub has no count limit, unlike Minecraft's looting function, which can cap the count.
 */
public class LootingEnchantFunction implements LootItemFunction {
    private final NumberProvider value;

    private LootingEnchantFunction(NumberProvider v) { this.value = v; }
    public ItemStack apply(ItemStack stack, LootContext ctx) {
        if (ctx.lootingLevel() > 0) stack.m_41764_(stack.m_41613_() + Math.round(ctx.lootingLevel() * value.m_142688_(ctx)));
        return stack;
    }

    public static class Builder implements LootItemFunction.Builder {
        private final NumberProvider value;

        public Builder(NumberProvider v) { this.value = v; }
        public LootItemFunction m_7453_() { return new LootingEnchantFunction(value); }
    }
}
