// Stand-in for Minecraft's CreativeModeTab: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class CreativeModeTab {}
