// Stand-in for Minecraft's ChatFormatting: plain, for running the mod outside the game.
package net.minecraft;

public enum ChatFormatting {
    AQUA, BLUE, DARK_PURPLE, GOLD, GREEN, LIGHT_PURPLE, RED
}
