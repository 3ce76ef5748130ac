// Stand-in for Minecraft's MinecraftServer: plain, for running the mod outside the game.
package net.minecraft.server;

public class MinecraftServer {}
