// Stand-in for Goety's IWand: plain, for running the mod outside the game.
package com.Polarice3.Goety.api.items.magic;

import com.Polarice3.Goety.common.items.handler.FocusBagItemHandler;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandler;

public interface IWand {
    static IItemHandler getItemHandler(ItemStack stack) { return new FocusBagItemHandler(stack, 1); }
    static ItemStack getFocus(ItemStack stack) { return getItemHandler(stack).getStackInSlot(0); }
}
