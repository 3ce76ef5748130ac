// Stand-in for Minecraft's MobEffectInstance: plain, for running the mod outside the game.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffectInstance {
    public final MobEffect effect;
    public int duration, amplifier;
    public boolean ambient, visible;
    public MobEffectInstance(MobEffect e, int d) { this(e, d, 0); }
    public MobEffectInstance(MobEffect e, int d, int a) { this(e, d, a, false, true); }
    public MobEffectInstance(MobEffect e, int d, int a, boolean am, boolean v) { this.effect = e; this.duration = d; this.amplifier = a; this.ambient = am; this.visible = v; }
    public MobEffect m_19544_() { return effect; }
    public int m_19557_() { return duration; }
    public int m_19564_() { return amplifier; }
    /**
     * Unlike Minecraft's update, a weaker or shorter incoming instance is simply rejected here,
     * and no hidden effect is kept to resume later.
     */
    public boolean m_19558_(MobEffectInstance o) {
        boolean longer = o.duration == -1 || duration != -1 && o.duration >= duration;
        if (o.amplifier < amplifier || o.amplifier == amplifier && !longer) return false;
        amplifier = o.amplifier; duration = o.duration; ambient = o.ambient; visible = o.visible;
        return true;
    }
    public boolean m_19552_(LivingEntity entity) {
        if (duration != 0 && effect.m_6584_(duration, amplifier)) effect.m_6742_(entity, amplifier);
        if (duration > 0) duration--;
        return duration != 0;
    }
}
