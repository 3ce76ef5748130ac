// Stand-in for Goety's ItemHelper: plain, for running the mod outside the game.
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;

public class ItemHelper { public static void hurtAndBreak(ItemStack s, int a, LivingEntity en) { s.m_41622_(a, en, e -> {}); } }
