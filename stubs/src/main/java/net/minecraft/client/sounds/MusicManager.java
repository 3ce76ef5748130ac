// Stand-in for Minecraft's MusicManager: plain, for running the mod outside the game.
package net.minecraft.client.sounds;

public class MusicManager {}
