// Stand-in for Minecraft's Holder: plain, for running the mod outside the game.
package net.minecraft.core;

public interface Holder<T> {}
