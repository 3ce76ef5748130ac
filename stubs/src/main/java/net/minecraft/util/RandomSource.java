// Stand-in for Minecraft's RandomSource: plain, for running the mod outside the game.
package net.minecraft.util;

import java.util.*;

public interface RandomSource {
    static RandomSource m_216327_() { return new Java(new Random()); }
    static RandomSource m_216335_(long s) { return new Java(new Random(s)); }
    int m_188503_(int b);
    float m_188501_();
    double m_188500_();
    record Java(Random r) implements RandomSource {
        public int m_188503_(int b) { return r.nextInt(b); }
        public float m_188501_() { return r.nextFloat(); }
        public double m_188500_() { return r.nextDouble(); }
    }
}
