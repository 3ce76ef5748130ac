// Stand-in for Goety's HellBlast: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class HellBlast extends AbstractHurtingProjectile {
    public HellBlast(EntityType<? extends HellBlast> t, Level l) { super(t, l); }
    public void m_6532_(HitResult r) { explode(2.0F, 6.0F); }
    protected void explode(float radius, float damage) {
        if (m_9236_().f_46443_) return;
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(radius))) if (e != m_37282_()) e.m_6469_(m_269291_().m_269104_(this, m_37282_()), damage);
        m_146870_();
    }
}
