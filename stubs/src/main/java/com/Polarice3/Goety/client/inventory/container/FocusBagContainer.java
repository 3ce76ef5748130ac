// Stand-in for Goety's FocusBagContainer: plain, for running the mod outside the game.
package com.Polarice3.Goety.client.inventory.container;

import com.Polarice3.Goety.common.items.handler.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

public class FocusBagContainer extends AbstractContainerMenu {
    public final Inventory inventory;
    public final FocusBagItemHandler handler;
    public final ItemStack stack;

    public FocusBagContainer(int i, Inventory in, FocusBagItemHandler h, ItemStack s) { super(i); this.inventory = in; this.handler = h; this.stack = s; }
}
