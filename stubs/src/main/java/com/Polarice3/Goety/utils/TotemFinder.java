// Stand-in for Goety's TotemFinder: plain, for running the mod outside the game.
package com.Polarice3.Goety.utils;

import com.Polarice3.Goety.api.items.magic.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class TotemFinder {
    public static ItemStack FindTotem(Player player) {
        Inventory inv = player.m_150109_();
        for (int i = 0; i < inv.getContainerSize(); i++) if (inv.getItem(i).m_41720_() instanceof ITotem) return inv.getItem(i);
        return CuriosFinder.findCurio(player, s -> s.m_41720_() instanceof ITotem);
    }
}
