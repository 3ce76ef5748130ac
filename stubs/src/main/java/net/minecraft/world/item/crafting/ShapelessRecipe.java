// Stand-in for Minecraft's ShapelessRecipe: plain, for running the mod outside the game.
package net.minecraft.world.item.crafting;

import net.minecraft.core.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;

/**
 * Has no matching or assembling step, unlike Minecraft's shapeless recipe, which checks a crafting
 * grid and builds the result.
 */
public class ShapelessRecipe {
    private final ResourceLocation id;
    private final String group;
    private final CraftingBookCategory category;
    private final ItemStack result;
    private final NonNullList<Ingredient> ingredients;

    public ShapelessRecipe(ResourceLocation id, String group, CraftingBookCategory category, ItemStack result, NonNullList<Ingredient> ingredients) {
        this.id = id; this.group = group; this.category = category; this.result = result; this.ingredients = ingredients;
    }
    public ResourceLocation m_6423_() { return id; }
    public String m_6076_() { return group; }
    public CraftingBookCategory m_245232_() { return category; }
    public ItemStack getResult() { return result; }
    public NonNullList<Ingredient> m_7527_() { return ingredients; }
    // No item here has a remainder.
    public NonNullList<ItemStack> getRemainingItems(CraftingContainer g) { return NonNullList.withSize(g.getContainerSize(), ItemStack.EMPTY); }
    public NonNullList<ItemStack> m_7457_(Container c) { return getRemainingItems((CraftingContainer) c); }
}
