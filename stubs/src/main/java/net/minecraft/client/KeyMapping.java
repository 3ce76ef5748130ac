// Stand-in for Minecraft's KeyMapping: plain, for running the mod outside the game.
package net.minecraft.client;

public class KeyMapping {}
