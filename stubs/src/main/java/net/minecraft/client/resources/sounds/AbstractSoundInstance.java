// Stand-in for Minecraft's AbstractSoundInstance: plain, for running the mod outside the game.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;
import net.minecraft.util.*;

public abstract class AbstractSoundInstance implements SoundInstance {
    public final SoundEvent event;
    public final SoundSource source;
    public final RandomSource random;
    public float f_119573_ = 1, f_119574_ = 1;
    public double f_119575_, f_119576_, f_119577_;
    public boolean f_119578_;
    public int f_119579_;

    protected AbstractSoundInstance(SoundEvent e, SoundSource s, RandomSource r) { this.event = e; this.source = s; this.random = r; }

    public SoundSource m_8070_() { return source; }
}
