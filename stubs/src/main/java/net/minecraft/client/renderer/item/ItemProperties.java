// Stand-in for Minecraft's ItemProperties: plain, for running the mod outside the game.
package net.minecraft.client.renderer.item;

public class ItemProperties {}
