// Stand-in for Goety's ViciousTooth: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import com.Polarice3.Goety.common.entities.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ViciousTooth extends Fangs {
    public ViciousTooth(EntityType<? extends ViciousTooth> t, Level l) { super(t, l); }
    public ViciousTooth(Level l, double x, double y, double z, int w, LivingEntity o) { this(ModEntityType.VICIOUS_TOOTH.get(), l); m_6034_(x, y, z); warmupDelayTicks = w; this.owner = o; }
    protected void strike(LivingEntity t) { damageTargets(t); }
    public void damageTargets(LivingEntity t) { if (t.m_6084_() && t != owner) t.m_6469_(m_269291_().m_269104_(this, owner), 8.0F); }
}
