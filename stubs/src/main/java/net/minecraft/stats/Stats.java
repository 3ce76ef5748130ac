// Stand-in for Minecraft's Stats: plain, for running the mod outside the game.
package net.minecraft.stats;

public class Stats { public static final StatType<net.minecraft.world.item.Item> f_12982_ = new StatType<>(); }
