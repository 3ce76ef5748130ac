// Stand-in for Forge's IItemHandlerModifiable: plain, for running the mod outside the game.
package net.minecraftforge.items;

import net.minecraft.world.item.*;

public interface IItemHandlerModifiable extends IItemHandler { void setStackInSlot(int s, ItemStack st); }
