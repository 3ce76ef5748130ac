// Stand-in for Goety's Apostle: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.boss;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.Monster;
import net.minecraft.world.level.Level;

public class Apostle extends Monster {
    public Apostle(EntityType<? extends Apostle> type, Level level) { super(type, level); }
    public boolean isInNether() { return m_9236_().m_46472_() == Level.f_46429_; }
}
