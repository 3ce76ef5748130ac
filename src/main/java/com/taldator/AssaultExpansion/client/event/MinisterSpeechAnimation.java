/*
 * Keeps one static countdown: activate sets it to SPEECH_ACTIVE_TICKS, each tick call lowers it by
 * one and stops at zero, and the speech is active while it stays positive.
 */
package com.taldator.AssaultExpansion.client.event;

import com.taldator.AssaultExpansion.network.MinisterSpeechPacket;

/**
 * The local player's speech animation: a gesture, then a lean that rises over LEAN_RISE seconds.
 */
public class MinisterSpeechAnimation {
    public static final float GESTURE_END = 1.54168f;
    public static final float LEAN_RISE = 0.25f;
    private static int activeTicks;

    public static void activate() {
        activeTicks = MinisterSpeechPacket.SPEECH_ACTIVE_TICKS;
    }

    public static void tick() {
        if (activeTicks > 0) activeTicks--;
    }

    public static boolean isActive() {
        return activeTicks > 0;
    }

    public static int getActiveTicks() {
        return activeTicks;
    }

    public static float getLeanFactor() {
        if (!isActive()) return 0.0f;
        // Elapsed seconds at 20 ticks each: 34 ticks in, t = 1.7, so the factor is (1.7 - 1.54168)
        // / 0.25 ≈ 0.63, and from t = 1.79168 on it stays 1.
        float t = (MinisterSpeechPacket.SPEECH_ACTIVE_TICKS - activeTicks) / 20.0f;
        if (t < GESTURE_END) return 0.0f;
        return Math.min(1.0f, (t - GESTURE_END) / LEAN_RISE);
    }
}
