/*
 * A shapeless crafting recipe that hands back a damaged copy of the great hammer instead of using
 * it up. Only slots holding that tool produce a leftover, and each use costs 200 durability.
 */
package com.taldator.AssaultExpansion.recipe;

import net.minecraft.core.NonNullList;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.Container;
import net.minecraft.world.inventory.CraftingContainer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.CraftingBookCategory;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.crafting.ShapelessRecipe;
import net.minecraftforge.registries.ForgeRegistries;

public class DurabilityShapelessRecipe extends ShapelessRecipe {

    private static final ResourceLocation TOOL_ID =
            new ResourceLocation("goety", "great_hammer");

    /**
     * Durability taken from the hammer per craft.
     */
    private static final int DURABILITY_COST = 200;

    public DurabilityShapelessRecipe(ResourceLocation pId,
                                     String pGroup,
                                     CraftingBookCategory pCategory,
                                     ItemStack pResult,
                                     NonNullList<Ingredient> pIngredients) {

        super(pId, pGroup, pCategory, pResult, pIngredients);
    }

    @Override
    public NonNullList<ItemStack> getRemainingItems(CraftingContainer pContainer) {
        // Every slot starts as empty, so ingredients other than the hammer leave nothing behind,
        // even ones that would normally give a container back.
        NonNullList<ItemStack> remainders =
                NonNullList.withSize(pContainer.getContainerSize(), ItemStack.EMPTY);

        Item tool = ForgeRegistries.ITEMS.getValue(TOOL_ID);

        for (int i = 0; i < pContainer.getContainerSize(); i++) {
            ItemStack stack = pContainer.getItem(i);

            // When the hammer item cannot be resolved, no slot matches and all leftovers stay
            // empty.
            if (tool != null && stack.is(tool)) {

                ItemStack remainder = stack.copy();

                int newDamage = remainder.getDamageValue() + DURABILITY_COST;

                // The tool breaks once it reaches or passes max damage. For example, with max 1000
                // and damage 850, 850 + 200 = 1050 ≥ 1000 leaves the slot empty, while damage 700
                // becomes 900 and the hammer is returned.
                if (newDamage >= remainder.getMaxDamage()) {
                    // прочность кончилась — ломаем инструмент
                    remainders.set(i, ItemStack.EMPTY);
                } else {
                    remainder.setDamageValue(newDamage);
                    remainders.set(i, remainder);
                }
            }
        }

        return remainders;
    }

    // возвращаем оставшиеся предметы
    @Override
    public NonNullList<ItemStack> m_7457_(Container container) {
        // Delegates to the crafting version and expects the container to be a CraftingContainer.
        return getRemainingItems((CraftingContainer) container);
    }
}
