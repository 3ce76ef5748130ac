// Stand-in for Minecraft's Minecraft: plain, for running the mod outside the game.
package net.minecraft.client;

public class Minecraft {}
