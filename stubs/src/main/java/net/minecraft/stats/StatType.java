// Stand-in for Minecraft's StatType: plain, for running the mod outside the game.
package net.minecraft.stats;

import java.util.*;

public class StatType<T> {
    private final Map<T, Stat<T>> stats = new IdentityHashMap<>();
    public Stat<T> m_12902_(T va) { return stats.computeIfAbsent(va, v -> new Stat<>(this, v)); }
}
