// Stand-in for Minecraft's MusicManager: plain, for running the mod outside the game.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.*;
import net.minecraft.sounds.*;

public class MusicManager {
    private final SoundManager sounds;
    // The game's own background music.
    public boolean playing;

    public MusicManager(SoundManager s) { this.sounds = s; }

    public void m_120186_() { playing = false; }
    public void m_120183_() {
        if (!playing) playing = sounds.playing.stream().noneMatch(s -> s.m_8070_() == SoundSource.MUSIC && !(s instanceof TickableSoundInstance t && t.m_7801_()));
    }
}
