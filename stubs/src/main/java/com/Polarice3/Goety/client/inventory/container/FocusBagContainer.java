// Stand-in for Goety's FocusBagContainer: plain, for running the mod outside the game.
package com.Polarice3.Goety.client.inventory.container;

import com.Polarice3.Goety.common.items.handler.FocusBagItemHandler;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;

public class FocusBagContainer extends AbstractContainerMenu {
    public final Inventory inventory;
    public final FocusBagItemHandler handler;
    public final ItemStack stack;

    public FocusBagContainer(int id, Inventory inventory, FocusBagItemHandler handler, ItemStack stack) { super(id); this.inventory = inventory; this.handler = handler; this.stack = stack; }
}
