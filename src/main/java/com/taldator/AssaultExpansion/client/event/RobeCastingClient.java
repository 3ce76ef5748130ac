/*
 * Client copy of the robe cast state, set through setCasting and read through isCasting and
 * getCastProgress, with timing taken from wall-clock milliseconds at 50 per tick.
 */
package com.taldator.AssaultExpansion.client.event;

public class RobeCastingClient {
    
    private static boolean casting = false;
    private static int castDuration = 0;
    private static long castStartTime = 0;
    
    public static void setCasting(boolean casting, int castDuration) {
        if (casting) {
            RobeCastingClient.casting = true;
            RobeCastingClient.castDuration = castDuration;
            castStartTime = System.currentTimeMillis();
            RobeSpellAnimation.start();
        } else {
            RobeCastingClient.casting = false;
            RobeSpellAnimation.stop();
        }
    }
    
    // Short casts (up to 10 ticks) expire on the client by wall-clock time
    public static boolean isCasting() {
        // Example: an 8-tick cast ends here once 400 ms have passed; casts longer than 10 ticks,
        // or of 0, stay active until setCasting(false).
        if (casting && castDuration > 0 && castDuration <= 10) {
            long elapsed = System.currentTimeMillis() - castStartTime;
            if (elapsed >= castDuration * 50f) {
                casting = false;
                RobeSpellAnimation.stop();
            }
        }
        return casting;
    }
    
    public static float getCastProgress() {
        if (!casting) return 0.0f;
        if (castDuration <= 0) return 1.0f;
        
        long elapsed = System.currentTimeMillis() - castStartTime;
        // A 40-tick cast lasts 2000 ms, so 500 ms in gives 0.25, and the result is capped at 1.0.
        float progress = elapsed / (castDuration * 50f);
        return Math.min(1.0f, progress);
    }
}
