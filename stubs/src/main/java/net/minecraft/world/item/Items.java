// Stand-in for Minecraft's Items: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class Items {}
