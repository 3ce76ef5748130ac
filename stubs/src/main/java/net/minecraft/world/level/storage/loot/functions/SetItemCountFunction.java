// Stand-in for Minecraft's SetItemCountFunction: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.functions;

import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraft.world.level.storage.loot.providers.number.*;

public class SetItemCountFunction implements LootItemFunction {
    private final NumberProvider value;

    private SetItemCountFunction(NumberProvider v) { this.value = v; }
    public static LootItemFunction.Builder m_165412_(NumberProvider v) { return () -> new SetItemCountFunction(v); }
    /**
     * This always replaces the count; Minecraft's version can also add to it.
     */
    public ItemStack apply(ItemStack s, LootContext c) { s.m_41764_(value.m_142683_(c)); return s; }
}
