/*
 * Applies bonuses for PaleSteelArmorItem pieces worn by a player. On hurt, damage is first cut per
 * armour slot by damage-type tag, then cut again by a summed percentage when the source entity is
 * a Raider. With all four pieces, looting rises by 2. With all four pieces and a
 * PaleSteelSpearItem from m_21205_, a +1 ENTITY_REACH modifier is added on the end-phase player
 * tick, and it is removed there once either condition lapses. That modifier, found by its fixed
 * UUID, is the only state and lives on the attribute itself.
 */
package com.taldator.AssaultExpansion.event;

import com.taldator.AssaultExpansion.item.PaleSteelArmorItem;
import com.taldator.AssaultExpansion.item.PaleSteelSpearItem;

import java.util.UUID;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PaleSteelArmorBonusEvents {

    private static boolean isPaleSteel(ItemStack stack) {
        // Null-safe, and subclasses of PaleSteelArmorItem count too.
        return stack != null && stack.m_41720_() instanceof PaleSteelArmorItem;
    }

    private static int wornCount(Player player) {
        int n = 0;
        // Only these four slots are checked, so the count runs from 0 to 4 and the set bonuses
        // need exactly 4.
        for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
            if (isPaleSteel(player.m_6844_(slot))) n++;
        }
        return n;
    }

    // 1. 按部位和伤害类型减伤
    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;

        float totalReduce = 0.0f;
        for (EquipmentSlot equipmentSlot : EquipmentSlot.values()) {
            if (equipmentSlot.m_20743_() != EquipmentSlot.Type.ARMOR) continue;

            ItemStack itemStack = player.m_6844_(equipmentSlot);
            // The ArmorItem cast supplies m_40404_ for the f_268731_ branch; a pale steel stack
            // whose item is not an ArmorItem is skipped here.
            if (!(itemStack.m_41720_() instanceof ArmorItem armorItem)) continue;
            if (!isPaleSteel(itemStack)) continue;

            float reduction = 0.0f;

            // For f_268731_, each piece removes m_40404_ / 25 of the damage, so a value of 5
            // removes 20 percent. For f_268745_ or f_268415_, the fixed shares are 20, 60, 50 and
            // 20 percent for head, chest, legs and feet. Other sources get no share.
            if (event.getSource().m_269533_(DamageTypeTags.f_268731_)) {
                reduction = armorItem.m_40404_() / 25.0f;
            } else if (event.getSource().m_269533_(DamageTypeTags.f_268745_)
                    || event.getSource().m_269533_(DamageTypeTags.f_268415_)) {
                if (equipmentSlot == EquipmentSlot.HEAD) reduction = 0.20f;
                else if (equipmentSlot == EquipmentSlot.CHEST) reduction = 0.60f;
                else if (equipmentSlot == EquipmentSlot.LEGS) reduction = 0.50f;
                else reduction = 0.20f;
            }

            // Each share is taken from the original amount and the shares add up, so the total can
            // pass the damage. With f_268745_ and all four pieces they sum to 150 percent: 10
            // damage gives totalReduce 15, and the result is clamped to 0.
            totalReduce += event.getAmount() * reduction;
        }

        if (totalReduce > 0) {
            float damageAmount = event.getAmount() - totalReduce;
            damageAmount = Math.max(0, damageAmount);
            event.setAmount(damageAmount);
        }

        // 2. 与突袭者战斗减伤
        if (event.getSource().m_7639_() instanceof Raider) {
            double reduction = 0;
            for (EquipmentSlot slot : new EquipmentSlot[]{EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET}) {
                ItemStack stack = player.m_6844_(slot);
                if (isPaleSteel(stack)) {
                    if (slot == EquipmentSlot.HEAD) reduction += 0.10;
                    else if (slot == EquipmentSlot.CHEST) reduction += 0.16;
                    else if (slot == EquipmentSlot.LEGS) reduction += 0.14;
                    else reduction += 0.08;
                }
            }
            if (reduction > 0) {
                event.setAmount((float) (event.getAmount() * (1.0 - reduction)));
            }
        }
    }

    // 3. 抢夺：穿4件时 +2
    @SubscribeEvent
    public static void onLootingLevel(LootingLevelEvent event) {
        if (event.getDamageSource() == null) return;
        // The +2 is added to whatever level the event already holds, so it stacks with the staff
        // handler's +2 when both apply.
        if (!(event.getDamageSource().m_7639_() instanceof Player player)) return;

        if (wornCount(player) == 4) {
            event.setLootingLevel(event.getLootingLevel() + 2);
        }
    }

    // 4. 攻击距离：穿4件 + 主手持长枪时 +1
    private static final UUID SET_BONUS_REACH_UUID = UUID.fromString("7A1B2C3D-4E5F-4A6B-8C9D-0E1F2A3B4C5D");

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // PlayerTickEvent fires in both START and END phases; filtering to END runs the check once
        // per tick.
        if (event.phase != TickEvent.Phase.END) return;

        Player player = event.player;
        AttributeInstance reach = player.m_21051_(ForgeMod.ENTITY_REACH.get());
        if (reach == null) return;

        boolean active = wornCount(player) == 4 &&
                player.m_21205_().m_41720_() instanceof PaleSteelSpearItem;
        // The modifier is added only on a change from inactive to active and removed only on the
        // reverse, so it is never added twice. The 1.0 ADDITION raises the attribute by one.
        boolean has = reach.m_22111_(SET_BONUS_REACH_UUID) != null;

        if (active && !has) {
            reach.m_22118_(new AttributeModifier(SET_BONUS_REACH_UUID,
                    "Pale steel set bonus reach", 1.0,
                    AttributeModifier.Operation.ADDITION));
        } else if (!active && has) {
            reach.m_22120_(SET_BONUS_REACH_UUID);
        }
    }
}
