// Stand-in for Minecraft's ArmorMaterial: plain, for running the mod outside the game.
package net.minecraft.world.item;

public interface ArmorMaterial {}
