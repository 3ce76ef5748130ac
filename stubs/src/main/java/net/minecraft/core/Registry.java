// Stand-in for Minecraft's Registry: plain, for running the mod outside the game.
package net.minecraft.core;

import java.util.*;
import net.minecraft.resources.*;

public class Registry<T> {
    public final ResourceKey<? extends Registry<T>> key;
    private final Map<ResourceLocation, T> byId = new LinkedHashMap<>();
    private final Map<T, ResourceLocation> byValue = new IdentityHashMap<>();

    public Registry(ResourceKey<? extends Registry<T>> k) { this.key = k; }
    public <V extends T> V register(ResourceLocation i, V v) { byId.put(i, v); byValue.put(v, i); return v; }
    /**
     * An unknown id gives null here, while Minecraft's item and block registries give air instead.
     */
    public T m_7745_(ResourceLocation i) { return byId.get(i); }
    public ResourceLocation m_7981_(T v) { return byValue.get(v); }
    public boolean m_7804_(ResourceLocation i) { return byId.containsKey(i); }
    public Set<ResourceLocation> m_6566_() { return Collections.unmodifiableSet(byId.keySet()); }
}
