// Stand-in for Goety's ISoulDiscount: plain, for running the mod outside the game.
package com.Polarice3.Goety.api.items.armor;

import net.minecraft.*;
import net.minecraft.network.chat.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

// In percent of the soul cost.
public interface ISoulDiscount {
    int getSoulDiscount(EquipmentSlot s, ItemStack st);

    default Component soulDiscountTooltip(ItemStack stack) {
        EquipmentSlot slot = stack.m_41720_() instanceof ArmorItem armor ? armor.f_265916_.m_266308_() : EquipmentSlot.CHEST;
        return Component.m_237110_("info.goety.items.soulDiscount", getSoulDiscount(slot, stack)).m_130940_(ChatFormatting.BLUE);
    }
}
