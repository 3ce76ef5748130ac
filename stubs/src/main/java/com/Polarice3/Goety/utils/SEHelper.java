// Stand-in for Goety's SEHelper: plain, for running the mod outside the game.
package com.Polarice3.Goety.utils;

import com.Polarice3.Goety.api.items.magic.*;
import com.Polarice3.Goety.common.capabilities.soulenergy.*;
import com.Polarice3.Goety.common.events.spell.*;
import com.Polarice3.Goety.common.research.*;
import com.Polarice3.Goety.config.*;
import java.util.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;

// Keyed by UUID, so both sides see one state.
public class SEHelper {
    /**
     * Soul-energy state sits in this static map for the whole run, and nothing here ever removes
     * an entry. Goety instead keeps it in a capability attached to each player.
     */
    private static final Map<UUID, ISoulEnergy.Impl> CAPS = new HashMap<>();

    public static ISoulEnergy getCapability(Player p) { return cap(p); }
    private static ISoulEnergy.Impl cap(Player p) { return CAPS.computeIfAbsent(p.m_20148_(), u -> new ISoulEnergy.Impl()); }
    public static boolean getSEActive(Player p) { return cap(p).active; }
    public static int getSESouls(Player p) { return cap(p).souls; }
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
    /**
     * This stub sends nothing and only counts calls in syncs. Goety's own method sends the
     * player's soul-energy data to their client.
     */
    public static void sendSEUpdatePacket(Player p) { cap(p).syncs++; }
    public static boolean isOnCooldown(Player p, ItemStack s) { return cap(p).cooldowns.containsKey(s.m_41720_()); }
    public static void addCooldown(Player p, Item i, int t) { if (t > 0) cap(p).cooldowns.put(i, new int[]{t, t}); }
    public static float getCooldownPercent(Player p, ItemStack s) { int[] c = cap(p).cooldowns.get(s.m_41720_()); return c == null ? 0.0F : (float) c[0] / c[1]; }
    public static void tickCooldowns(Player p) { cap(p).cooldowns.values().removeIf(c -> --c[0] <= 0); }
    public static boolean addResearch(Player p, Research r) { return cap(p).research.add(r); }
}
