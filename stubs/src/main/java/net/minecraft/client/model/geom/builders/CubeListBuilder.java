// Stand-in for Minecraft's CubeListBuilder: plain, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;

import java.util.*;

public class CubeListBuilder {
    // Each cube: u, v, x, y, z, width, height, depth, grow, mirror (1 or 0).
    public final List<float[]> cubes = new ArrayList<>();
    private int u, v;
    private boolean mirror;

    public static CubeListBuilder m_171558_() { return new CubeListBuilder(); }
    public CubeListBuilder m_171514_(int u, int v) { this.u = u; this.v = v; return this; }
    public CubeListBuilder m_171480_() { return m_171555_(true); }
    public CubeListBuilder m_171555_(boolean m) { this.mirror = m; return this; }
    public CubeListBuilder m_171488_(float x, float y, float z, float w, float h, float d, CubeDeformation def) {
        cubes.add(new float[] {u, v, x, y, z, w, h, d, def.grow(), mirror ? 1 : 0});
        return this;
    }
}
