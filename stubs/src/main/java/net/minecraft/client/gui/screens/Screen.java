// Stand-in for Minecraft's Screen: plain, for running the mod outside the game.
package net.minecraft.client.gui.screens;

public class Screen {}
