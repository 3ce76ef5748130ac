// Stand-in for Minecraft's TooltipFlag: plain, for running the mod outside the game.
package net.minecraft.world.item;

public interface TooltipFlag {}
