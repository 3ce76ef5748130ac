// Stand-in for Goety's NetherMeteor: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;

public class NetherMeteor extends HellBlast {
    public NetherMeteor(EntityType<? extends NetherMeteor> type, Level level) { super(type, level); }
    public void m_6532_(HitResult result) { explode(3.0F, 10.0F); }
}
