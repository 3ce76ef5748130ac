// Stand-in for Minecraft's TransientCraftingContainer: plain, for running the mod outside the game.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.ItemStack;

public class TransientCraftingContainer implements CraftingContainer {
    public final NonNullList<ItemStack> items;
    public TransientCraftingContainer(int width, int height) { items = NonNullList.withSize(width * height, ItemStack.f_41583_); }
    public int getContainerSize() { return items.size(); }
    public ItemStack getItem(int slot) { return items.get(slot); }
}
