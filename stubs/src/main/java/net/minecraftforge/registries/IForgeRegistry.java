// Stand-in for Forge's IForgeRegistry: plain, for running the mod outside the game.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;

// A view on the vanilla registry's storage.
public interface IForgeRegistry<T> {
    Registry<T> vanilla();

    default T getValue(ResourceLocation id) { return vanilla().m_7745_(id); }
    default ResourceLocation getKey(T value) { return vanilla().m_7981_(value); }
    default boolean containsKey(ResourceLocation id) { return vanilla().m_7804_(id); }
}
