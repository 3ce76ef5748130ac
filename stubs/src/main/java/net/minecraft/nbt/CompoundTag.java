// Stand-in for Minecraft's CompoundTag: plain, for running the mod outside the game.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    // Values are Integer, Long, String or Tag.
    public final Map<String, Object> map = new HashMap<>();

    public void m_128405_(String key, int v) { map.put(key, v); }
    public void putInt(String key, int v) { m_128405_(key, v); }
    public int m_128451_(String key) { return map.get(key) instanceof Number n ? n.intValue() : 0; }
    public int getInt(String key) { return m_128451_(key); }
    public void m_128356_(String key, long v) { map.put(key, v); }
    public long m_128454_(String key) { return map.get(key) instanceof Number n ? n.longValue() : 0L; }
    public void m_128359_(String key, String v) { map.put(key, v); }
    public String m_128461_(String key) { return map.get(key) instanceof String s ? s : ""; }
    public Tag m_128365_(String key, Tag v) { return map.put(key, v) instanceof Tag t ? t : null; }
    public CompoundTag m_128469_(String key) { return map.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }
    public boolean m_128441_(String key) { return map.containsKey(key); }
    @Override public CompoundTag m_6426_() {
        CompoundTag c = new CompoundTag();
        map.forEach((k, v) -> c.map.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return c;
    }
    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && map.equals(c.map); }
    @Override public int hashCode() { return map.hashCode(); }
    @Override public String toString() { return map.toString(); }
}
