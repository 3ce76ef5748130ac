// Stand-in for Goety's CuriosFinder: plain, for running the mod outside the game.
package com.Polarice3.Goety.utils;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;

public class CuriosFinder {
    public static boolean hasCurio(LivingEntity entity, Item item) { return hasCurio(entity, s -> s.m_150930_(item)); }
    public static boolean hasCurio(LivingEntity entity, Predicate<ItemStack> filter) { return !findCurio(entity, filter).m_41619_(); }
    public static ItemStack findCurio(LivingEntity entity, Predicate<ItemStack> filter) {
        return CuriosApi.getCuriosInventory(entity).resolve().flatMap(h -> h.findFirstCurio(filter)).map(SlotResult::stack).orElse(ItemStack.f_41583_);
    }
}
