// Stand-in for Goety's IWand: plain, for running the mod outside the game.
package com.Polarice3.Goety.api.items.magic;

import com.Polarice3.Goety.common.items.handler.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public interface IWand {
    static IItemHandler getItemHandler(ItemStack s) { return new FocusBagItemHandler(s, 1); }
    static ItemStack getFocus(ItemStack s) { return getItemHandler(s).getStackInSlot(0); }
}
