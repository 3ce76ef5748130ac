/*
 * Defines a Goety DarkStaff of ILL spell type, built with the configured nameless-staff damage,
 * which adds a blue looting line to its tooltip and reports staff level 2. Its attribute map
 * starts as a mutable copy of the parent's set. For either hand it adds +2 spell potency and +0.3
 * cooldown discount, plus +2 of goety_revelation:ill_power when the registry holds that attribute.
 */
package com.taldator.AssaultExpansion.item;

import com.Polarice3.Goety.api.magic.SpellType;
import com.Polarice3.Goety.common.items.magic.DarkStaff;
import com.Polarice3.Goety.config.ItemConfig;
import com.Polarice3.Goety.init.ModAttributes;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class PrivilegedStaffItem extends DarkStaff {

    /**
     * Each added modifier gets its own fixed UUID, so its identity stays the same across calls.
     */
    private static final UUID POTENCY_MODIFIER = UUID.fromString("8f3a2b1c-4d5e-6f7a-8b9c-0d1e2f3a4b5c");
    private static final UUID COOLDOWN_MODIFIER = UUID.fromString("9a1b2c3d-4e5f-6a7b-8c9d-0e1f2a3b4c5d");
    private static final UUID SPELL_POWER_MODIFIER = UUID.fromString("a2b3c4d5-e6f7-8a9b-0c1d-2e3f4a5b6c7d");
    private static final ResourceLocation ILL_POWER = new ResourceLocation("goety_revelation", "ill_power");

    public PrivilegedStaffItem() {
        super(ItemConfig.NamelessStaffDamage.get(), SpellType.ILL);
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("info.assault_expansion.privileged_staff.looting")
                .m_130940_(ChatFormatting.BLUE));
    }

    public int getStaffLevel() {
        return 2;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(EquipmentSlot slot, ItemStack stack) {
        // Copying into an ArrayListMultimap makes the result writable, and the puts below go into
        // the copy, not into the map the parent returned.
        Multimap<Attribute, AttributeModifier> map = ArrayListMultimap.create(super.getAttributeModifiers(slot, stack));

        // Both hands get the bonuses, and armor slots return the copied parent set unchanged.
        if (slot == EquipmentSlot.MAINHAND || slot == EquipmentSlot.OFFHAND) {
            map.put(ModAttributes.SPELL_POTENCY.get(),
                    new AttributeModifier(POTENCY_MODIFIER, "Privileged Staff Potency", 2,
                            AttributeModifier.Operation.ADDITION));
            map.put(ModAttributes.COOLDOWN_DISCOUNT.get(),
                    new AttributeModifier(COOLDOWN_MODIFIER, "Privileged Staff Cooldown", 0.3,
                            AttributeModifier.Operation.ADDITION));
            // Ill power only exists when the optional addon is installed
            Attribute illPower = ForgeRegistries.ATTRIBUTES.getValue(ILL_POWER);
            // When the lookup gives null, only the potency and cooldown modifiers are added.
            if (illPower != null) {
                map.put(illPower, new AttributeModifier(SPELL_POWER_MODIFIER, "Privileged Staff Ill Power", 2,
                        AttributeModifier.Operation.ADDITION));
            }
        }

        return map;
    }
}
