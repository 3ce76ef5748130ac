// Stand-in for Minecraft's TagKey: plain, for running the mod outside the game.
package net.minecraft.tags;

public class TagKey<T> {}
