// Stand-in for Minecraft's TickableSoundInstance: plain, for running the mod outside the game.
package net.minecraft.client.resources.sounds;

public interface TickableSoundInstance extends SoundInstance { boolean m_7801_(); void m_7788_(); }
