/*
 * Holds two item tags and a check that lets a curio be equipped only when no equipped curio in the
 * same tag differs from it. Callers pass the tag, so each tag works as a group from which only
 * matching stacks can be worn together.
 */
package com.taldator.AssaultExpansion.event;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.IItemHandlerModifiable;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

public class CurioLimit {
    public static final TagKey<Item> SORCERER_ROBES =
            TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("assault_expansion", "sorcerer_robes"));

    public static final TagKey<Item> MAGIC_NECKLACES =
            TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("assault_expansion", "magic_mastery_necklaces"));

    /**
     * Returns false as soon as an equipped stack in the tag is one that ItemStack.m_41656_ does
     * not match with newStack; wearing one tagged robe and offering a different robe gives false.
     */
    public static boolean canEquipTag(SlotContext slotContext, ItemStack newStack, TagKey<Item> tag) {
        LazyOptional<ICuriosItemHandler> optional = CuriosApi.getCuriosInventory(slotContext.entity());
        // An entity with no curios inventory always passes.
        if (optional.isPresent()) {
            ICuriosItemHandler handler = optional.resolve().get();
            IItemHandlerModifiable equippedCurios = handler.getEquippedCurios();

            for (int i = 0; i < equippedCurios.getSlots(); i++) {
                ItemStack stackInSlot = equippedCurios.getStackInSlot(i);
                // Empty slots and untagged items never block equipping.
                if (!stackInSlot.m_41619_() && stackInSlot.m_204117_(tag)) {
                    if (!ItemStack.m_41656_(stackInSlot, newStack)) {
                        return false;
                    }
                }
            }
        }
        return true;
    }
}
