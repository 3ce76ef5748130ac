// Stand-in for Minecraft's Mth: plain, for running the mod outside the game.
package net.minecraft.util;

public class Mth {}
