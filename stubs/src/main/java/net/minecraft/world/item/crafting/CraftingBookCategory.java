// Stand-in for Minecraft's CraftingBookCategory: plain, for running the mod outside the game.
package net.minecraft.world.item.crafting;

public enum CraftingBookCategory {
    BUILDING, REDSTONE, EQUIPMENT, MISC
}
