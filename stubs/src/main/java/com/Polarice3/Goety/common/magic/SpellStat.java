// Stand-in for Goety's SpellStat: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.magic;

public class SpellStat {
    public int potency, duration, range;
    public double radius;
    public float velocity;

    public SpellStat(int potency, int duration, int range, double radius, float velocity) { this.potency = potency; this.duration = duration; this.range = range; this.radius = radius; this.velocity = velocity; }
    public int getPotency() { return potency; }
    public int getDuration() { return duration; }
    public int getRange() { return range; }
    public double getRadius() { return radius; }
    public float getVelocity() { return velocity; }
    public SpellStat setRadius(double radius) { this.radius = radius; return this; }
}
