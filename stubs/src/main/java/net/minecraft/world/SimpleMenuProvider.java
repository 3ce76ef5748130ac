// Stand-in for Minecraft's SimpleMenuProvider: plain, for running the mod outside the game.
package net.minecraft.world;

public class SimpleMenuProvider implements MenuProvider {}
