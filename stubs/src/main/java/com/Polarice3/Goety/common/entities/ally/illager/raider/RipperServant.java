// Stand-in for Goety's RipperServant: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.ally.illager.raider;

import com.Polarice3.Goety.common.entities.neutral.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class RipperServant extends Owned {
    public int bitingTick;
    public RipperServant(EntityType<? extends RipperServant> t, Level l) { super(t, l); }
    public int getBitingTick() { return bitingTick; }
    public boolean m_7327_(Entity t) { bitingTick = 10; return super.m_7327_(t); }
    public void m_8119_() { super.m_8119_(); if (bitingTick > 0) --bitingTick; }
}
