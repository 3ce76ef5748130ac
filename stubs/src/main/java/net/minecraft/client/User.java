// Stand-in for Minecraft's User: plain, for running the mod outside the game.
package net.minecraft.client;

public class User {}
