// Stand-in for Minecraft's MutableComponent: plain, for running the mod outside the game.
package net.minecraft.network.chat;

public class MutableComponent implements Component {}
