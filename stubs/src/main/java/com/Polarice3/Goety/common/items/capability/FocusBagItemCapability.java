// Stand-in for Goety's FocusBagItemCapability: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items.capability;

import com.Polarice3.Goety.common.items.handler.FocusBagItemHandler;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class FocusBagItemCapability implements ICapabilityProvider {
    public final FocusBagItemHandler handler;

    public FocusBagItemCapability(ItemStack stack, int slots) { handler = new FocusBagItemHandler(stack, slots); }
}
