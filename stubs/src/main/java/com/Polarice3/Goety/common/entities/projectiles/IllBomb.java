// Stand-in for Goety's IllBomb: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import com.Polarice3.Goety.common.entities.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;

public class IllBomb extends ThrowableProjectile {
    public IllBomb(EntityType<? extends IllBomb> t, Level l) { super(t, l); }
    public IllBomb(LivingEntity o, Level l) { this(ModEntityType.ILL_BOMB.get(), l); m_5602_(o); m_6034_(o.m_20185_(), o.m_20188_() - 0.1, o.m_20189_()); }
}
