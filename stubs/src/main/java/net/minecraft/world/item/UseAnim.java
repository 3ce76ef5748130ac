// Stand-in for Minecraft's UseAnim: plain, for running the mod outside the game.
package net.minecraft.world.item;

public enum UseAnim {
    NONE, BOW
}
