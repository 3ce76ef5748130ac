package com.taldator.AssaultExpansion.item;

import com.Polarice3.Goety.api.items.armor.ISoulDiscount;
import com.taldator.AssaultExpansion.client.ModModelLayers;
import com.taldator.AssaultExpansion.client.model.PaleSteelArmorModel;

import java.util.List;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

/**
 * Pale steel armour set with a custom model and a Goety soul discount per piece.
 */
public class PaleSteelArmorItem extends ArmorItem implements ISoulDiscount {

    /**
     * All four pieces share ModArmorMaterials.PALE_STEEL with default properties; only the slot
     * type differs.
     */
    public PaleSteelArmorItem(ArmorItem.Type type) {
        super(ModArmorMaterials.PALE_STEEL, type, new Item.Properties());
    }

    /**
     * Soul discount granted by this piece: 4 for the chestplate, 3 for every other slot.
     */
    public int getSoulDiscount(EquipmentSlot slot, ItemStack stack) {
        // A full set adds up to 4 + 3 + 3 + 3 = 13.
        return slot == EquipmentSlot.CHEST ? 4 : 3;
    }

    /**
     * Shows a Shift hint, or with Shift held the per-piece resistances and full-set bonuses.
     * The soul discount line is always shown.
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);

        // The two Shift checks are opposites, so each call shows either the hint or the details,
        // never both.
        if (!Screen.m_96638_()) {
            Component shiftText = Component.m_237113_("Shift").m_130940_(ChatFormatting.GOLD);
            tooltip.add(Component.m_237110_("tooltip.assault_expansion.pale_steel.hold_shift", shiftText)
                    .m_130940_(ChatFormatting.DARK_PURPLE));
        }

        if (Screen.m_96638_()) {
            tooltip.add(Component.m_237115_("tooltip.assault_expansion.pale_steel.special").m_130940_(ChatFormatting.DARK_PURPLE));

            // Magic resistance shown as this piece's defense out of 25.
            float magicResistPct = (this.m_40404_() / 25.0F) * 100.0F;

            // Fixed fire resistance per piece.
            final float fireResistPct = this.f_265916_ == ArmorItem.Type.HELMET ? 20.0F : (this.f_265916_ == ArmorItem.Type.CHESTPLATE ? 60.0F : (this.f_265916_ == ArmorItem.Type.LEGGINGS ? 50.0F : 20.0F));

            // Per-piece raider resistance fractions, shown as percentages.
            final double raiderPct = (this.f_265916_ == ArmorItem.Type.HELMET ? 0.1D : (this.f_265916_ == ArmorItem.Type.CHESTPLATE ? 0.16D : (this.f_265916_ == ArmorItem.Type.LEGGINGS ? 0.14D : 0.08D))) * 100.0D;

            // Magic is defense / 25 as a percentage: defense 5 shows +20.0%, and defense 25 shows
            // +100.0%. Fire uses a per-type table, with helmet and boots at 20, chest at 60 and
            // legs at 50. Raider fractions go from 0.08 on boots to 0.16 on the chest, shown as
            // +8.0% and +16.0%.
            tooltip.add(resistLine("magic", magicResistPct));
            tooltip.add(resistLine("fire", fireResistPct));
            // Explosion resistance mirrors fire resistance in this tooltip.
            tooltip.add(resistLine("explosion", fireResistPct));
            tooltip.add(resistLine("raider", raiderPct));

            // Full-set bonuses.
            tooltip.add(Component.m_237115_("tooltip.assault_expansion.pale_steel.set").m_130940_(ChatFormatting.DARK_PURPLE));
            // Set bonuses are flat values: 2.0 is shown as "+2.0" with no percent sign.
            tooltip.add(setLine("set_looting", 2.0));
            tooltip.add(setLine("set_reach", 1.0));
        }
        // The Soul Discount line lives outside the Shift block so it is always visible.
        Component soulLine = soulDiscountTooltip(stack);
        // A null result adds no line.
        if (soulLine != null) {
            tooltip.add(soulLine);
        }
    }

    /**
     * For example, resistLine("fire", 60) renders "  - +60.0%" followed by the translation of
     * tooltip.assault_expansion.pale_steel.fire_suffix. Each key passed in needs a matching
     * _suffix entry in the lang file.
     */
    private static Component resistLine(String key, double pct) {
        // "+X.X% <label>"
        return Component.m_237113_("  - ").m_130940_(ChatFormatting.DARK_PURPLE)
                .m_7220_(Component.m_237113_("+" + String.format("%.1f%%", pct)).m_130940_(ChatFormatting.GOLD))
                .m_7220_(Component.m_237115_("tooltip.assault_expansion.pale_steel." + key + "_suffix")
                        .m_130940_(ChatFormatting.LIGHT_PURPLE));
    }

    /**
     * The key is used without a suffix, for example
     * tooltip.assault_expansion.pale_steel.set_reach.
     */
    private static Component setLine(String key, double value) {
        // "+X.X <label>" -- a flat bonus, not a percentage, so no "%" suffix the way resistLine appends one.
        return Component.m_237113_("  - ").m_130940_(ChatFormatting.DARK_PURPLE)
                .m_7220_(Component.m_237113_("+" + String.format("%.1f", value)).m_130940_(ChatFormatting.GOLD))
                .m_7220_(Component.m_237115_("tooltip.assault_expansion.pale_steel." + key)
                        .m_130940_(ChatFormatting.LIGHT_PURPLE));
    }

    // The legs slot uses its own texture; every other slot shares the main one.
    public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String layer) {
        if (slot == EquipmentSlot.LEGS) {
            // The legs slot takes this texture together with the inner model layer chosen in
            // initializeClient. Changing one side without the other misaligns the leggings.
            return new ResourceLocation("assault_expansion", "textures/models/armor/pale_steel_armor_layer.png").toString();
        }
        return new ResourceLocation("assault_expansion", "textures/models/armor/pale_steel_armor.png").toString();
    }

    @Override
    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
        super.initializeClient(consumer);
        consumer.accept(new IClientItemExtensions() {
            // Picks the inner model layer for the legs slot and the outer one for every other slot.
            public HumanoidModel<?> getHumanoidArmorModel(
                    LivingEntity livingEntity,
                    ItemStack itemStack,
                    EquipmentSlot equipmentSlot,
                    HumanoidModel<?> original) {
                // This runs on the client, reading the model layers each time a model is
                // requested.
                EntityModelSet models = Minecraft.m_91087_().m_167973_();
                final ModelPart root;
                if (equipmentSlot == EquipmentSlot.LEGS) {
                    root = models.m_171103_(ModModelLayers.PALE_STEEL_ARMOR_INNER);
                } else {
                    root = models.m_171103_(ModModelLayers.PALE_STEEL_ARMOR_OUTER);
                }
                // A new model is built on every call from the chosen layer, and the original model
                // passed in is not used.
                return new PaleSteelArmorModel(root);
            }
        });
    }
}
