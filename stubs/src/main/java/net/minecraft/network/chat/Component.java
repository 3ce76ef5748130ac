// Stand-in for Minecraft's Component: plain, for running the mod outside the game.
package net.minecraft.network.chat;

public interface Component {}
