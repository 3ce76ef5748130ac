// Stand-in for Goety's SEHelper: plain, for running the mod outside the game.
package com.Polarice3.Goety.utils;

import com.Polarice3.Goety.api.items.magic.ITotem;
import com.Polarice3.Goety.common.capabilities.soulenergy.ISoulEnergy;
import com.Polarice3.Goety.common.events.spell.ChangeSoulEnergyEvent;
import com.Polarice3.Goety.common.research.Research;
import com.Polarice3.Goety.config.MainConfig;
import java.util.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraftforge.common.MinecraftForge;

// Per-player soul energy (keyed by UUID, so both sides see one state); without active soul energy souls come from the totem.
public class SEHelper {
    private static final Map<UUID, ISoulEnergy.Impl> CAPS = new HashMap<>();

    public static ISoulEnergy getCapability(Player player) { return cap(player); }
    private static ISoulEnergy.Impl cap(Player player) { return CAPS.computeIfAbsent(player.m_20148_(), u -> new ISoulEnergy.Impl()); }
    public static boolean getSEActive(Player player) { return cap(player).active; }
    public static int getSESouls(Player player) { return cap(player).souls; }
    public static boolean getSoulsAmount(Player player, int amount) {
        if (getSEActive(player)) return getSESouls(player) >= amount;
        ItemStack totem = TotemFinder.FindTotem(player);
        return !totem.m_41619_() && ITotem.currentSouls(totem) >= amount;
    }
    public static void increaseSouls(Player player, int amount) {
        if (getSEActive(player)) cap(player).souls = Math.min(getSESouls(player) + amount, MainConfig.MaxSouls.get());
        else { ItemStack totem = TotemFinder.FindTotem(player); if (!totem.m_41619_()) ITotem.increaseSouls(totem, amount); }
    }
    public static void decreaseSouls(Player player, int amount) {
        ChangeSoulEnergyEvent.Loss event = new ChangeSoulEnergyEvent.Loss(player, amount);
        MinecraftForge.EVENT_BUS.post(event);
        if (getSEActive(player)) cap(player).souls = Math.max(getSESouls(player) - event.getSoulChange(), 0);
        else { ItemStack totem = TotemFinder.FindTotem(player); if (!totem.m_41619_()) ITotem.decreaseSouls(totem, event.getSoulChange()); }
    }
    public static void sendSEUpdatePacket(Player player) { cap(player).syncs++; }
    public static boolean isOnCooldown(Player player, ItemStack stack) { return cap(player).cooldowns.containsKey(stack.m_41720_()); }
    public static void addCooldown(Player player, Item item, int ticks) { if (ticks > 0) cap(player).cooldowns.put(item, new int[]{ticks, ticks}); }
    public static float getCooldownPercent(Player player, ItemStack stack) { int[] c = cap(player).cooldowns.get(stack.m_41720_()); return c == null ? 0.0F : (float) c[0] / c[1]; }
    public static void tickCooldowns(Player player) { cap(player).cooldowns.values().removeIf(c -> --c[0] <= 0); }
    public static boolean addResearch(Player player, Research research) { return cap(player).research.add(research); }
}
