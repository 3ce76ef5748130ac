// Stand-in for Goety's IServant: plain, for running the mod outside the game.
package com.Polarice3.Goety.api.entities.ally;

import net.minecraft.world.entity.*;

public interface IServant { LivingEntity getTrueOwner(); void setTrueOwner(LivingEntity o); }
