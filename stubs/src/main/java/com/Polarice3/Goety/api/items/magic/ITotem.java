// Stand-in for Goety's ITotem: plain, for running the mod outside the game.
package com.Polarice3.Goety.api.items.magic;

import com.Polarice3.Goety.config.*;
import com.Polarice3.Goety.utils.*;
import net.minecraft.nbt.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public interface ITotem {
    int MAX_SOULS = 10000;

    static int currentSouls(ItemStack s) { return s.m_41783_() == null ? 0 : s.m_41783_().m_128451_("Souls"); }
    static void setSoulsAmount(ItemStack s, int so) { s.m_41784_().m_128405_("Souls", so); }
    static void increaseSouls(ItemStack stack, int souls) {
        CompoundTag tag = stack.m_41784_();
        setSoulsAmount(stack, Math.min(currentSouls(stack) + souls, tag.m_128441_("Max Souls") ? tag.m_128451_("Max Souls") : MAX_SOULS));
    }
    static void decreaseSouls(ItemStack s, int so) { setSoulsAmount(s, Math.max(currentSouls(s) - so, 0)); }
    static boolean UndyingEffect(Player player) {
        ItemStack totem = TotemFinder.FindTotem(player);
        return !totem.m_41619_() && totem.m_41783_() != null && MainConfig.TotemUndying.get() && currentSouls(totem) == MAX_SOULS;
    }
}
