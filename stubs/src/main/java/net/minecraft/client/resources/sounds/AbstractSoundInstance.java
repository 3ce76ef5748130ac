// Stand-in for Minecraft's AbstractSoundInstance: plain, for running the mod outside the game.
package net.minecraft.client.resources.sounds;

public abstract class AbstractSoundInstance implements SoundInstance {}
