/*
 * Builds DurabilityShapelessRecipe from recipe JSON and from network buffers, and writes it back
 * to buffers. m_8005_ and m_6178_ mirror each other field for field: group string, category enum,
 * ingredient count as a VarInt, each ingredient, then the result stack, so a change to one must be
 * made in the other.
 */
package com.taldator.AssaultExpansion.recipe;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Locale;

import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Reads and writes DurabilityShapelessRecipe the way a plain shapeless recipe is read and written.
 */
public class DurabilityShapelessRecipeSerializer implements RecipeSerializer<DurabilityShapelessRecipe> {

    public static final DurabilityShapelessRecipeSerializer INSTANCE = new DurabilityShapelessRecipeSerializer();

    @Override
    public DurabilityShapelessRecipe m_6729_(ResourceLocation id, JsonObject json) {
        String group = json.has("group") ? json.get("group").getAsString() : "";
        // The name is upper-cased with Locale.ROOT, so "misc" and "MISC" both give MISC; a name
        // matching no constant makes valueOf throw IllegalArgumentException, and an absent key
        // means MISC.
        CraftingBookCategory category = json.has("category")
                ? CraftingBookCategory.valueOf(json.get("category").getAsString().toUpperCase(Locale.ROOT))
                : CraftingBookCategory.MISC;
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        // Ingredients keep file order and duplicates stay separate entries; an empty array gives a
        // recipe with no ingredients.
        for (JsonElement element : json.getAsJsonArray("ingredients")) {
            ingredients.add(Ingredient.m_43917_(element));
        }
        JsonObject result = json.getAsJsonObject("result");
        // Only item and count are read from the result; count defaults to 1, so
        // {"item":"minecraft:stick"} gives one stick.
        ItemStack stack = new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(result.get("item").getAsString())),
                result.has("count") ? result.get("count").getAsInt() : 1);
        return new DurabilityShapelessRecipe(id, group, category, stack, ingredients);
    }

    @Override
    public DurabilityShapelessRecipe m_8005_(ResourceLocation id, FriendlyByteBuf buf) {
        String group = buf.readUtf();
        CraftingBookCategory category = buf.readEnum(CraftingBookCategory.class);
        int size = buf.readVarInt();
        NonNullList<Ingredient> ingredients = NonNullList.m_122779_();
        for (int i = 0; i < size; i++) {
            ingredients.add(Ingredient.m_43940_(buf));
        }
        // The result stack is read last because the writer puts it after the ingredients; reading
        // it earlier would misalign the buffer.
        return new DurabilityShapelessRecipe(id, group, category, buf.readItem(), ingredients);
    }

    @Override
    public void m_6178_(FriendlyByteBuf buf, DurabilityShapelessRecipe recipe) {
        buf.writeUtf(recipe.m_6076_());
        buf.writeEnum(recipe.m_245232_());
        buf.writeVarInt(recipe.m_7527_().size());
        for (Ingredient ingredient : recipe.m_7527_()) {
            ingredient.m_43923_(buf);
        }
        buf.writeItem(recipe.getResult());
    }
}
