// Stand-in for Goety's Damned: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.hostile.servants;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class Damned extends Monster {
    public Damned(EntityType<? extends Damned> t, Level l) { super(t, l); }
    public void onHit(HitResult r) { if (r instanceof EntityHitResult hit) m_7327_(hit.m_82443_()); m_146870_(); }
}
