// Stand-in for Goety's RipperServant: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.ally.illager.raider;

import com.Polarice3.Goety.common.entities.neutral.Owned;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class RipperServant extends Owned {
    public int bitingTick;
    public RipperServant(EntityType<? extends RipperServant> type, Level level) { super(type, level); }
    public int getBitingTick() { return bitingTick; }
    public boolean m_7327_(Entity target) { bitingTick = 10; return super.m_7327_(target); }
    public void m_8119_() { super.m_8119_(); if (bitingTick > 0) --bitingTick; }
}
