// Stand-in for Goety's Owned summons: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.neutral;

import com.Polarice3.Goety.api.entities.ally.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class Owned extends PathfinderMob implements OwnableEntity, IServant {
    public LivingEntity trueOwner;
    public boolean staying, limitedLifespan;
    public int limitedLifeTicks;
    public Owned(EntityType<? extends Owned> t, Level l) { super(t, l); }
    public LivingEntity getTrueOwner() { return trueOwner; }
    public void setTrueOwner(LivingEntity o) { trueOwner = o; }
    public LivingEntity m_269323_() { return trueOwner; }
    public boolean isStaying() { return staying; }
    public void setLimitedLife(int t) { limitedLifespan = true; limitedLifeTicks = t; }
    public void m_8119_() { super.m_8119_(); if (limitedLifespan && !m_9236_().f_46443_ && --limitedLifeTicks <= 0) m_6074_(); }
}
