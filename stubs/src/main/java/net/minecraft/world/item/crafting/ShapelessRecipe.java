// Stand-in for Minecraft's ShapelessRecipe: plain, for running the mod outside the game.
package net.minecraft.world.item.crafting;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.ItemStack;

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
    // No item here has a crafting remainder, so every slot is left empty.
    public NonNullList<ItemStack> getRemainingItems(CraftingContainer grid) { return NonNullList.withSize(grid.getContainerSize(), ItemStack.EMPTY); }
    public NonNullList<ItemStack> m_7457_(Container container) { return getRemainingItems((CraftingContainer) container); }
}
