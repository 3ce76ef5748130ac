// Stand-in for Goety's ZombieRoyalGuardServant: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.ally.undead.zombie;

import com.Polarice3.Goety.common.entities.neutral.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class ZombieRoyalGuardServant extends Owned {
    public ZombieRoyalGuardServant(EntityType<? extends ZombieRoyalGuardServant> t, Level l) { super(t, l); }
}
