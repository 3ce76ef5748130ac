// Stand-in for Minecraft's SetItemCountFunction: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.LootContext;
import net.minecraft.world.level.storage.loot.providers.number.NumberProvider;

public class SetItemCountFunction implements LootItemFunction {
    private final NumberProvider value;

    private SetItemCountFunction(NumberProvider value) { this.value = value; }
    public static LootItemFunction.Builder m_165412_(NumberProvider value) { return () -> new SetItemCountFunction(value); }
    @Override public ItemStack apply(ItemStack stack, LootContext ctx) { stack.m_41764_(value.m_142683_(ctx)); return stack; }
}
