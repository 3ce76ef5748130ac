// Stand-in for Minecraft's SoundManager: plain, for running the mod outside the game.
package net.minecraft.client.sounds;

import java.util.*;
import net.minecraft.client.resources.sounds.*;

public class SoundManager {
    public final List<SoundInstance> playing = new ArrayList<>();

    /**
     * Only records the instance, unlike Minecraft, which hands it to its sound engine.
     */
    public void m_120367_(SoundInstance s) { if (!playing.contains(s)) playing.add(s); }
    public boolean m_120403_(SoundInstance s) { return playing.contains(s); }

    public void tick() {
        for (SoundInstance sound : List.copyOf(playing))
            if (sound instanceof TickableSoundInstance t && !t.m_7801_()) t.m_7788_();
        playing.removeIf(s -> s instanceof TickableSoundInstance t && t.m_7801_());
    }
}
