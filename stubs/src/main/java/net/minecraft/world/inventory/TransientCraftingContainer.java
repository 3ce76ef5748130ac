// Stand-in for Minecraft's TransientCraftingContainer: plain, for running the mod outside the game.
package net.minecraft.world.inventory;

import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class TransientCraftingContainer implements CraftingContainer {
    public final NonNullList<ItemStack> items;
    public TransientCraftingContainer(int w, int h) { items = NonNullList.withSize(w * h, ItemStack.f_41583_); }
    public int getContainerSize() { return items.size(); }
    public ItemStack getItem(int s) { return items.get(s); }
}
