// Stand-in for Goety's ZombieRoyalGuardServant: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.ally.undead.zombie;

import com.Polarice3.Goety.common.entities.neutral.Owned;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;

public class ZombieRoyalGuardServant extends Owned {
    public ZombieRoyalGuardServant(EntityType<? extends ZombieRoyalGuardServant> type, Level level) { super(type, level); }
}
