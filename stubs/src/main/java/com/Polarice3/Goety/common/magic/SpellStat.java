// Stand-in for Goety's SpellStat: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic;

public class SpellStat {
    public int potency, duration, range;
    public double radius;
    public float velocity;

    public SpellStat(int p, int d, int r, double ra, float v) { this.potency = p; this.duration = d; this.range = r; this.radius = ra; this.velocity = v; }
    public int getPotency() { return potency; }
    public int getDuration() { return duration; }
    public int getRange() { return range; }
    public double getRadius() { return radius; }
    public float getVelocity() { return velocity; }
    public SpellStat setRadius(double r) { this.radius = r; return this; }
}
