// Stand-in for Goety's Apostle: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.boss;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public class Apostle extends Monster {
    public Apostle(EntityType<? extends Apostle> t, Level l) { super(t, l); }
    public boolean isInNether() { return m_9236_().m_46472_() == Level.f_46429_; }
}
