// Stand-in for Goety's ViciousTooth: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import com.Polarice3.Goety.common.entities.ModEntityType;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class ViciousTooth extends Fangs {
    public ViciousTooth(EntityType<? extends ViciousTooth> type, Level level) { super(type, level); }
    public ViciousTooth(Level level, double x, double y, double z, int warmup, LivingEntity owner) { this(ModEntityType.VICIOUS_TOOTH.get(), level); m_6034_(x, y, z); warmupDelayTicks = warmup; this.owner = owner; }
    protected void strike(LivingEntity target) { damageTargets(target); }
    public void damageTargets(LivingEntity target) { if (target.m_6084_() && target != owner) target.m_6469_(m_269291_().m_269104_(this, owner), 8.0F); }
}
