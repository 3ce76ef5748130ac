// Stand-in for Goety's ItemHelper: plain, for running the mod outside the game.
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class ItemHelper {
    public static void hurtAndBreak(ItemStack stack, int amount, LivingEntity entity) { stack.m_41622_(amount, entity, e -> {}); }
}
