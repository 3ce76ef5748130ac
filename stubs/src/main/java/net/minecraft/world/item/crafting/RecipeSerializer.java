// Stand-in for Minecraft's RecipeSerializer: plain, for running the mod outside the game.
package net.minecraft.world.item.crafting;

import com.google.gson.*;
import net.minecraft.network.*;
import net.minecraft.resources.*;

public interface RecipeSerializer<T> {
    T m_6729_(ResourceLocation i, JsonObject j);
    T m_8005_(ResourceLocation i, FriendlyByteBuf b);
    void m_6178_(FriendlyByteBuf b, T r);
}
