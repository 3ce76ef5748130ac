// Stand-in for Minecraft's Vec3: plain, for running the mod outside the game.
package net.minecraft.world.phys;

import net.minecraft.core.*;

public class Vec3 {
    public final double f_82479_, f_82480_, f_82481_;
    public Vec3(double x, double y, double z) { f_82479_ = x; f_82480_ = y; f_82481_ = z; }
    public static Vec3 m_82512_(BlockPos p) { return new Vec3(p.m_123341_() + 0.5, p.m_123342_() + 0.5, p.m_123343_() + 0.5); }
    public double m_7096_() { return f_82479_; }
    public double m_7098_() { return f_82480_; }
    public double m_7094_() { return f_82481_; }
    public Vec3 m_82549_(Vec3 v) { return new Vec3(f_82479_ + v.f_82479_, f_82480_ + v.f_82480_, f_82481_ + v.f_82481_); }
    public Vec3 m_82490_(double s) { return new Vec3(f_82479_ * s, f_82480_ * s, f_82481_ * s); }
    public double m_82557_(Vec3 v) { double a = v.f_82479_ - f_82479_, b = v.f_82480_ - f_82480_, c = v.f_82481_ - f_82481_; return a * a + b * b + c * c; }
    /**
     * This uses exact Math.cos and Math.sin, where Minecraft uses its float lookup table, so
     * results can differ slightly.
     */
    public Vec3 m_82524_(float yRot) {
        double c = Math.cos(yRot), s = Math.sin(yRot);
        return new Vec3(f_82479_ * c + f_82481_ * s, f_82480_, f_82481_ * c - f_82479_ * s);
    }
}
