// Stand-in for Goety's AllyVex: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.ally.illager.raider;

import com.Polarice3.Goety.common.entities.neutral.Owned;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class AllyVex extends Owned {
    public AllyVex(EntityType<? extends AllyVex> type, Level level) { super(type, level); }
}
