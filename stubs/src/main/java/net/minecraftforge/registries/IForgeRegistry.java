// Stand-in for Forge's IForgeRegistry: plain, for running the mod outside the game.
package net.minecraftforge.registries;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public interface IForgeRegistry<T> {
    Registry<T> vanilla();

    default T getValue(ResourceLocation i) { return vanilla().m_7745_(i); }
    default ResourceLocation getKey(T v) { return vanilla().m_7981_(v); }
    default boolean containsKey(ResourceLocation i) { return vanilla().m_7804_(i); }
}
