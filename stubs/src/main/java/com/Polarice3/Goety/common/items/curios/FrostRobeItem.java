// Stand-in for Goety's FrostRobeItem: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items.curios;

import com.Polarice3.Goety.init.*;
import com.google.common.collect.*;
import java.util.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;

public class FrostRobeItem extends SingleStackItem {
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        Multimap<Attribute, AttributeModifier> map = HashMultimap.create(super.getAttributeModifiers(slotContext, uuid, stack));
        map.put(ModAttributes.FROST_POTENCY.get(), new AttributeModifier(uuid, "Frost Robe Frost Potency", 1.0D, AttributeModifier.Operation.ADDITION));
        return map;
    }
}
