/*
 * Defines a spear weapon on the sword base class, using Goety's SPECIAL tier and UNCOMMON rarity.
 * For the main hand it builds a fresh immutable map of three ADDITION modifiers instead of
 * extending the inherited one. Every other slot gets the parent's answer unchanged.
 */
package com.taldator.AssaultExpansion.item;

import com.Polarice3.Goety.common.items.ModTiers;
import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.SwordItem;
import net.minecraftforge.common.ForgeMod;

public class PaleSteelSpearItem extends SwordItem {

    /**
     * Fixed UUID so that every call yields a reach modifier with the same identity.
     */
    private static final UUID BASE_ATTACK_RANGE_UUID = UUID.fromString("E5F6A7B8-C9D0-4E1F-8A2B-3C4D5E6F7081");

    public PaleSteelSpearItem() {
        super(ModTiers.SPECIAL, 8, -2.8f, new Item.Properties().m_41503_(1562));
    }

    @Override
    public Rarity m_41460_(ItemStack pStack) {
        return Rarity.UNCOMMON;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot equipmentSlot) {
        // Off-hand and armor slots take nothing from the three modifiers below.
        if (equipmentSlot != EquipmentSlot.MAINHAND) {
            return super.m_7167_(equipmentSlot);
        } else {
            ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
            builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Pale Steel Spear modifier", 8.0D, AttributeModifier.Operation.ADDITION));
            // -2.7999999523162842 is the float -2.8f widened to double, so this value matches the
            // constructor argument exactly.
            builder.put(Attributes.f_22283_, new AttributeModifier(f_41375_, "Pale Steel Spear modifier", -2.7999999523162842D, AttributeModifier.Operation.ADDITION));
            // Extends the wielder's reach by one block
            builder.put(ForgeMod.ENTITY_REACH.get(), new AttributeModifier(BASE_ATTACK_RANGE_UUID, "Pale Steel Spear modifier", 1.0D, AttributeModifier.Operation.ADDITION));
            return builder.build();
        }
    }
}
