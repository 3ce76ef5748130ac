// Stand-in for Minecraft's LootTable: plain, for running the mod outside the game.
package net.minecraft.world.level.storage.loot;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.world.item.ItemStack;

public class LootTable {
    public final List<LootPool> pools = new ArrayList<>();

    public void addPool(LootPool pool) { pools.add(pool); }
    public List<ItemStack> getRandomItems(LootContext ctx) {
        List<ItemStack> drops = new ArrayList<>();
        for (LootPool pool : pools) pool.addRandomItems(drops::add, ctx);
        return drops;
    }
}
