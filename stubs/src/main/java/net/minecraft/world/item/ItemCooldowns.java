// Stand-in for Minecraft's ItemCooldowns: plain, for running the mod outside the game.
package net.minecraft.world.item;

import java.util.*;

public class ItemCooldowns {
    private final Map<Item, int[]> cooldowns = new HashMap<>();
    private int tickCount;

    public void m_41524_(Item i, int t) { cooldowns.put(i, new int[]{tickCount, tickCount + t}); }
    public boolean m_41519_(Item i) { return m_41521_(i, 0.0F) > 0.0F; }
    public float m_41521_(Item item, float partialTick) {
        int[] c = cooldowns.get(item);
        return c == null ? 0.0F : Math.max(0.0F, Math.min(1.0F, (c[1] - (tickCount + partialTick)) / (c[1] - c[0])));
    }
    public void m_41518_() { tickCount++; cooldowns.values().removeIf(c -> c[1] <= tickCount); }
}
