// Stand-in for Goety's Damned: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.hostile.servants;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Damned extends Monster {
    public Damned(EntityType<? extends Damned> type, Level level) { super(type, level); }
    public void onHit(HitResult result) { if (result instanceof EntityHitResult hit) m_7327_(hit.m_82443_()); m_146870_(); }
}
