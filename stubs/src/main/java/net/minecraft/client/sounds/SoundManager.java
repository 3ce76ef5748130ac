// Stand-in for Minecraft's SoundManager: plain, for running the mod outside the game.
package net.minecraft.client.sounds;

public class SoundManager {}
