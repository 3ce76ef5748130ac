// Stand-in for Minecraft's AbstractTickableSoundInstance: plain, for running the mod outside the game.
package net.minecraft.client.resources.sounds;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance implements TickableSoundInstance {}
