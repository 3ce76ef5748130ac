// Stand-in for Minecraft's SoundManager: plain, for running the mod outside the game.
package net.minecraft.client.sounds;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.client.resources.sounds.TickableSoundInstance;

public class SoundManager {
    public final List<SoundInstance> playing = new ArrayList<>();

    public void m_120367_(SoundInstance sound) { if (!playing.contains(sound)) playing.add(sound); }
    public boolean m_120403_(SoundInstance sound) { return playing.contains(sound); }

    public void tick() {
        for (SoundInstance sound : List.copyOf(playing))
            if (sound instanceof TickableSoundInstance t && !t.m_7801_()) t.m_7788_();
        playing.removeIf(s -> s instanceof TickableSoundInstance t && t.m_7801_());
    }
}
