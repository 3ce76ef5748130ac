// Stand-in for Minecraft's Font: plain, for running the mod outside the game.
package net.minecraft.client.gui;

public class Font {}
