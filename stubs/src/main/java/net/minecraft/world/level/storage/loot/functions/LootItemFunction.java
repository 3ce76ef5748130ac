// Stand-in for Minecraft's LootItemFunction: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot.functions;

import java.util.function.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.storage.loot.*;

public interface LootItemFunction extends BiFunction<ItemStack, LootContext, ItemStack> { interface Builder { LootItemFunction m_7453_(); } }
