// Stand-in for Goety's CuriosFinder: plain, for running the mod outside the game.
package com.Polarice3.Goety.utils;

import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.*;

public class CuriosFinder {
    public static boolean hasCurio(LivingEntity e, Item i) { return hasCurio(e, s -> s.m_150930_(i)); }
    public static boolean hasCurio(LivingEntity e, Predicate<ItemStack> f) { return !findCurio(e, f).m_41619_(); }
    public static ItemStack findCurio(LivingEntity entity, Predicate<ItemStack> filter) {
        return CuriosApi.getCuriosInventory(entity).resolve().flatMap(h -> h.findFirstCurio(filter)).map(SlotResult::stack).orElse(ItemStack.f_41583_);
    }
}
