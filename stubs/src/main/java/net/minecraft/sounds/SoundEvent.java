// Stand-in for Minecraft's SoundEvent: plain, for running the mod outside the game.
package net.minecraft.sounds;

import net.minecraft.resources.*;

public class SoundEvent {
    private final ResourceLocation location;

    private SoundEvent(ResourceLocation l) { this.location = l; }
    public static SoundEvent m_262824_(ResourceLocation l) { return new SoundEvent(l); }
    public ResourceLocation m_11660_() { return location; }
    public String toString() { return location.toString(); }
}
