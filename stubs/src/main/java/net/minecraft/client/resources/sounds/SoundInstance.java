// Stand-in for Minecraft's SoundInstance: plain, for running the mod outside the game.
package net.minecraft.client.resources.sounds;

public interface SoundInstance {}
