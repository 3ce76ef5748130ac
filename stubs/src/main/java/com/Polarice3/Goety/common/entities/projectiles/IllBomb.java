// Stand-in for Goety's IllBomb: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import com.Polarice3.Goety.common.entities.ModEntityType;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.ThrowableProjectile;
import net.minecraft.world.level.Level;

public class IllBomb extends ThrowableProjectile {
    public IllBomb(EntityType<? extends IllBomb> type, Level level) { super(type, level); }
    public IllBomb(LivingEntity owner, Level level) { this(ModEntityType.ILL_BOMB.get(), level); m_5602_(owner); m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_()); }
}
