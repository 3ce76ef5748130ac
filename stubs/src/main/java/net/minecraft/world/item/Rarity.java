// Stand-in for Minecraft's Rarity: plain, for running the mod outside the game.
package net.minecraft.world.item;

public enum Rarity {
    COMMON, UNCOMMON, RARE
}
