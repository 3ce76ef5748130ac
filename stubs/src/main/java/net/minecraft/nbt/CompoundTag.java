// Stand-in for Minecraft's CompoundTag: plain, for running the mod outside the game.
package net.minecraft.nbt;

import java.util.*;

public class CompoundTag implements Tag {
    // Values are Integer, Long, String or Tag.
    public final Map<String, Object> map = new HashMap<>();

    public void m_128405_(String k, int v) { map.put(k, v); }
    public void putInt(String k, int v) { m_128405_(k, v); }
    public int m_128451_(String k) { return map.get(k) instanceof Number n ? n.intValue() : 0; }
    public int getInt(String k) { return m_128451_(k); }
    public void m_128356_(String k, long v) { map.put(k, v); }
    public long m_128454_(String k) { return map.get(k) instanceof Number n ? n.longValue() : 0L; }
    public void m_128359_(String k, String v) { map.put(k, v); }
    public String m_128461_(String k) { return map.get(k) instanceof String s ? s : ""; }
    public Tag m_128365_(String k, Tag v) { return map.put(k, v) instanceof Tag t ? t : null; }
    public CompoundTag m_128469_(String k) { return map.get(k) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean m_128441_(String k) { return map.containsKey(k); }
    public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        map.forEach((k, v) -> c.map.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return c;
    }
    public boolean equals(Object o) { return o instanceof CompoundTag c && map.equals(c.map); }
    public int hashCode() { return map.hashCode(); }
    /**
     * Prints Java map text such as {a=1}, not the SNBT text {a:1} that Minecraft gives.
     */
    public String toString() { return map.toString(); }
}
