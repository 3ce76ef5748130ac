// Stand-in for Minecraft's Direction: plain, for running the mod outside the game.
package net.minecraft.core;

public enum Direction {
}
