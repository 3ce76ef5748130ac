// Stand-in for Minecraft's AbstractTickableSoundInstance: plain, for running the mod outside the game.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;
import net.minecraft.util.*;

public abstract class AbstractTickableSoundInstance extends AbstractSoundInstance implements TickableSoundInstance {
    private boolean stopped;

    protected AbstractTickableSoundInstance(SoundEvent e, SoundSource s, RandomSource r) { super(e, s, r); }

    public boolean m_7801_() { return stopped; }
    protected final void m_119609_() { stopped = true; }
}
