/*
 * Adds one point of Frost Potency to the curio attribute modifiers of the Cryo Frost Robe and
 * leaves every other robe's result as it was. The hook edits the finished return value rather than
 * the original logic.
 */
package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.common.items.curios.FrostRobeItem;
import com.Polarice3.Goety.init.ModAttributes;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import top.theillusivec4.curios.api.SlotContext;

/**
 * The Cryo Frost Robe grants +1 Frost Potency as an extra curio attribute modifier.
 */
@Mixin(value = FrostRobeItem.class, remap = false)
public abstract class FrostRobeItemMixin {

    /**
     * A fixed identifier means each call builds the same modifier, not a new one every time.
     */
    private static final UUID FROST_POTENCY_UUID = UUID.fromString("b2c3d4e5-f6a7-8901-bcde-f12345678901");

    @Inject(method = "getAttributeModifiers", at = @At("RETURN"), cancellable = true)
    private void assault_expansion$addFrostPotency(SlotContext slotContext, UUID uuid, ItemStack stack,
                                                    CallbackInfoReturnable<Multimap<Attribute, AttributeModifier>> cir) {
        if (stack.m_150930_(ModItems.FROST_ROBE_CRYO.get())) {
            // Copies the original result into a fresh HashMultimap and edits the copy, so the
            // original map object is never written to.
            Multimap<Attribute, AttributeModifier> map = HashMultimap.create(cir.getReturnValue());
            map.put(ModAttributes.FROST_POTENCY.get(),
                new AttributeModifier(FROST_POTENCY_UUID, "Frost Robe Cryo Frost Potency", 1.0, AttributeModifier.Operation.ADDITION));
            // Replacing the return value hands the caller the copy, with the +1 ADDITION modifier
            // added to the modifiers already there.
            cir.setReturnValue(map);
        }
    }
}
