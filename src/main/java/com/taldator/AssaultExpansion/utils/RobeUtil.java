/*
 * Finds the sorcerer robe a player wears in a Curios slot, trying emerald, then diamond, then
 * ruby. The first match is returned, and hasRobe reports whether any of them was found.
 */
package com.taldator.AssaultExpansion.utils;

import com.taldator.AssaultExpansion.item.ModItems;

import java.util.Optional;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

public class RobeUtil {

    public static ItemStack getRobe(Player player) {
        // Изумрудный
        Optional<SlotResult> emerald =
                CuriosApi.getCuriosHelper().findFirstCurio(player, ModItems.EMERALD_SORCERER_ROBE.get());
        // The search order sets priority: a player wearing several robes gets the emerald one
        // first, then diamond.
        if (emerald.isPresent()) return emerald.get().stack();

        // Алмазный
        Optional<SlotResult> diamond =
                CuriosApi.getCuriosHelper().findFirstCurio(player, ModItems.DIAMOND_SORCERER_ROBE.get());
        if (diamond.isPresent()) return diamond.get().stack();

        // Рубиновый
        Optional<SlotResult> ruby =
                CuriosApi.getCuriosHelper().findFirstCurio(player, ModItems.RUBY_SORCERER_ROBE.get());
        if (ruby.isPresent()) return ruby.get().stack();

        // Callers test isEmpty on this result to detect that no robe is worn, rather than checking
        // for null.
        return ItemStack.EMPTY;
    }

    public static boolean hasRobe(Player player) {
        return !getRobe(player).isEmpty();
    }
}
