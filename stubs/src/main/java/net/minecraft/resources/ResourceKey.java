// Stand-in for Minecraft's ResourceKey: plain, for running the mod outside the game.
package net.minecraft.resources;

public class ResourceKey<T> {}
