// Stand-in for Goety's Ripper: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.hostile.illagers;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.raid.*;
import net.minecraft.world.level.*;

public class Ripper extends Raider {
    public int bitingTick;
    public Ripper(EntityType<? extends Ripper> t, Level l) { super(t, l); }
    public int getBitingTick() { return bitingTick; }
    public boolean m_7327_(Entity t) { bitingTick = 10; return super.m_7327_(t); }
    public void m_8119_() { super.m_8119_(); if (bitingTick > 0) --bitingTick; }
}
