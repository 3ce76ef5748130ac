// Stand-in for Minecraft's Mth: plain, for running the mod outside the game.
package net.minecraft.util;

public class Mth {
    public static final float DEG_TO_RAD = (float) Math.PI / 180F;
    /**
     * Exact Math.sin here; Minecraft's Mth.sin reads a precomputed table, so its results can
     * differ slightly.
     */
    public static float m_14031_(float a) { return (float) Math.sin(a); }
    public static float m_14089_(float a) { return (float) Math.cos(a); }
    public static int m_14107_(double d) { return (int) Math.floor(d); }
    public static float m_14036_(float v, float m, float ma) { return v < m ? m : Math.min(v, ma); }
    public static float m_14179_(float t, float a, float b) { return a + t * (b - a); }
    public static double m_14139_(double t, double a, double b) { return a + t * (b - a); }
    public static int m_14169_(float h, float s, float v) {
        int i = (int) (h * 6) % 6;
        float f = h * 6 - i, p = v * (1 - s), q = v * (1 - f * s), t = v * (1 - (1 - f) * s);
        int rgb = 0;
        for (float c : new float[][]{{v, t, p}, {q, v, p}, {p, v, t}, {p, q, v}, {t, p, v}, {v, p, q}}[i]) rgb = rgb << 8 | Math.max(0, Math.min(255, (int) (c * 255)));
        return rgb;
    }
}
