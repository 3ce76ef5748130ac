// Stand-in for Forge's IItemHandler: plain, for running the mod outside the game.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public interface IItemHandler { int getSlots(); ItemStack getStackInSlot(int s); ItemStack insertItem(int s, ItemStack st, boolean si); }
