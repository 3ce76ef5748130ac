// Stand-in for Minecraft's ResourceLocation: plain, for running the mod outside the game.
package net.minecraft.resources;

public class ResourceLocation implements Comparable<ResourceLocation> {}
