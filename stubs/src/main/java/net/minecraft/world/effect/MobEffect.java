// Stand-in for Minecraft's MobEffect: plain, for running the mod outside the game.
package net.minecraft.world.effect;

import net.minecraft.world.entity.*;

public class MobEffect {
    public final MobEffectCategory category;
    public final int color;
    public MobEffect(MobEffectCategory c, int co) { this.category = c; this.color = co; }
    public void m_6742_(LivingEntity e, int a) {}
    public boolean m_6584_(int d, int a) { return false; }
}
