// Stand-in for Goety's AllyVex: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.ally.illager.raider;

import com.Polarice3.Goety.common.entities.neutral.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class AllyVex extends Owned { public AllyVex(EntityType<? extends AllyVex> t, Level l) { super(t, l); } }
