// Stand-in for Minecraft's GuiGraphics: plain, for running the mod outside the game.
package net.minecraft.client.gui;

public class GuiGraphics {}
