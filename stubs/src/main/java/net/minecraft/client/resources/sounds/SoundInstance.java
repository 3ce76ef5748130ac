// Stand-in for Minecraft's SoundInstance: plain, for running the mod outside the game.
package net.minecraft.client.resources.sounds;

import net.minecraft.sounds.*;
import net.minecraft.util.*;

public interface SoundInstance {
    static RandomSource m_235150_() { return RandomSource.m_216327_(); }

    SoundSource m_8070_();
}
