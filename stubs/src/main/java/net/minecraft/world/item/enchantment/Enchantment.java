// Stand-in for Minecraft's Enchantment: plain, for running the mod outside the game.
package net.minecraft.world.item.enchantment;

public class Enchantment {}
