// Stand-in for Minecraft's LootTable: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot;

import java.util.*;
import net.minecraft.world.item.*;

public class LootTable {
    public final List<LootPool> pools = new ArrayList<>();

    public void addPool(LootPool p) { pools.add(p); }
    public List<ItemStack> getRandomItems(LootContext ctx) {
        List<ItemStack> drops = new ArrayList<>();
        for (LootPool pool : pools) pool.addRandomItems(drops::add, ctx);
        return drops;
    }
}
