// Stand-in for Goety's NetherMeteor: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class NetherMeteor extends HellBlast {
    public NetherMeteor(EntityType<? extends NetherMeteor> t, Level l) { super(t, l); }
    public void m_6532_(HitResult r) { explode(3.0F, 10.0F); }
}
