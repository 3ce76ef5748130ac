// Stand-in for Minecraft's Holder: plain, for running the mod outside the game.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    ResourceKey<T> key();
    default boolean m_203656_(TagKey<T> tag) { return tag.contains(key().location()); }

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {}
}
