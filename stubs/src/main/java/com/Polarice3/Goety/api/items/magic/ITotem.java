// Stand-in for Goety's ITotem: plain, for running the mod outside the game.
package com.Polarice3.Goety.api.items.magic;

import com.Polarice3.Goety.config.MainConfig;
import com.Polarice3.Goety.utils.TotemFinder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

// Souls live in the stack's tag: "Souls", capped by "Max Souls" (MAX_SOULS when absent).
public interface ITotem {
    int MAX_SOULS = 10000;

    static int currentSouls(ItemStack stack) { return stack.m_41783_() == null ? 0 : stack.m_41783_().m_128451_("Souls"); }
    static void setSoulsAmount(ItemStack stack, int souls) { stack.m_41784_().m_128405_("Souls", souls); }
    static void increaseSouls(ItemStack stack, int souls) {
        CompoundTag tag = stack.m_41784_();
        setSoulsAmount(stack, Math.min(currentSouls(stack) + souls, tag.m_128441_("Max Souls") ? tag.m_128451_("Max Souls") : MAX_SOULS));
    }
    static void decreaseSouls(ItemStack stack, int souls) { setSoulsAmount(stack, Math.max(currentSouls(stack) - souls, 0)); }
    static boolean UndyingEffect(Player player) {
        ItemStack totem = TotemFinder.FindTotem(player);
        return !totem.m_41619_() && totem.m_41783_() != null && MainConfig.TotemUndying.get() && currentSouls(totem) == MAX_SOULS;
    }
}
