// Stand-in for Goety's Minister: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.hostile.illagers;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.monster.*;
import net.minecraft.world.level.*;

public class Minister extends AbstractIllager { public Minister(EntityType<? extends Minister> t, Level l) { super(t, l); } }
