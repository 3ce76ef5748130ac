// Stand-in for Goety's Fangs: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import com.Polarice3.Goety.common.entities.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Fangs extends Entity {
    public LivingEntity owner;
    public int warmupDelayTicks;
    public Fangs(EntityType<? extends Fangs> t, Level l) { super(t, l); }
    public Fangs(Level l, double x, double y, double z, int w, LivingEntity o) { this(ModEntityType.FANGS.get(), l); m_6034_(x, y, z); warmupDelayTicks = w; this.owner = o; }
    public LivingEntity getOwner() { return owner; }
    public void m_8119_() {
        super.m_8119_();
        if (m_9236_().f_46443_ || --warmupDelayTicks >= 0) return;
        for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(0.2))) strike(e);
        m_146870_();
    }
    protected void strike(LivingEntity t) { dealDamageTo(t); }
    public void dealDamageTo(LivingEntity t) { if (t.m_6084_() && t != owner) t.m_6469_(m_269291_().m_269104_(this, owner), 6.0F); }
}
