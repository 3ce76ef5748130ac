// Stand-in for Minecraft's Stat: plain, for running the mod outside the game.
package net.minecraft.stats;

public class Stat<T> {
    public final StatType<T> type;
    public final T value;
    public Stat(StatType<T> t, T v) { this.type = t; this.value = v; }
}
