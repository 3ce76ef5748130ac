// Stand-in for Goety's FocusBagItemCapability: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items.capability;

import com.Polarice3.Goety.common.items.handler.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.capabilities.*;

public class FocusBagItemCapability implements ICapabilityProvider {
    public final FocusBagItemHandler handler;

    public FocusBagItemCapability(ItemStack s, int sl) { handler = new FocusBagItemHandler(s, sl); }
}
