// Stand-in for Minecraft's ItemCooldowns: plain, for running the mod outside the game.
package net.minecraft.world.item;

public class ItemCooldowns {}
