// Stand-in for Minecraft's ResourceKey: plain, for running the mod outside the game.
package net.minecraft.resources;

import net.minecraft.core.*;

public record ResourceKey<T>(ResourceLocation registry, ResourceLocation location) {
    private static final ResourceLocation ROOT = new ResourceLocation("root");

    public static <T> ResourceKey<T> m_135785_(ResourceKey<? extends Registry<T>> r, ResourceLocation i) { return new ResourceKey<>(r.location, i); }
    public static <T> ResourceKey<Registry<T>> m_135788_(ResourceLocation i) { return new ResourceKey<>(ROOT, i); }
    public ResourceLocation m_135782_() { return location; }
}
