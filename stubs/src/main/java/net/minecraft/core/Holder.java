// Stand-in for Minecraft's Holder: plain, for running the mod outside the game.
package net.minecraft.core;

import net.minecraft.resources.*;
import net.minecraft.tags.*;

public interface Holder<T> {
    ResourceKey<T> key();
    default boolean m_203656_(TagKey<T> t) { return t.contains(key().location()); }

    record Reference<T>(ResourceKey<T> key, T value) implements Holder<T> {}
}
