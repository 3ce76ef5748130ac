// Stand-in for Minecraft's Stat: plain, for running the mod outside the game.
package net.minecraft.stats;

public class Stat<T> {}
