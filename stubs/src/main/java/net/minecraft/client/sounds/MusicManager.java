// Stand-in for Minecraft's MusicManager: plain, for running the mod outside the game.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.TickableSoundInstance;
import net.minecraft.sounds.SoundSource;

public class MusicManager {
    private final SoundManager sounds;
    // Whether the game's own background music is playing.
    public boolean playing;

    public MusicManager(SoundManager sounds) { this.sounds = sounds; }

    public void m_120186_() { playing = false; }
    public void m_120183_() {
        if (!playing) playing = sounds.playing.stream().noneMatch(s -> s.m_8070_() == SoundSource.MUSIC && !(s instanceof TickableSoundInstance t && t.m_7801_()));
    }
}
