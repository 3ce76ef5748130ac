// Stand-in for Forge's ForgeGui: plain, for running the mod outside the game.
package net.minecraftforge.client.gui.overlay;

public class ForgeGui {}
