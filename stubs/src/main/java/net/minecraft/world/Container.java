// Stand-in for Minecraft's Container: plain, for running the mod outside the game.
package net.minecraft.world;

public interface Container { int getContainerSize(); net.minecraft.world.item.ItemStack getItem(int s); }
