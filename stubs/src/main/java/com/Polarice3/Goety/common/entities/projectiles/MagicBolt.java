// Stand-in for Goety's MagicBolt: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import com.Polarice3.Goety.common.entities.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class MagicBolt extends AbstractHurtingProjectile {
    public float extraDamage;
    public int extraDuration;
    public MagicBolt(EntityType<? extends MagicBolt> t, Level l) { super(t, l); }
    public MagicBolt(Level l, double x, double y, double z, double d, double dy, double dz) { this(ModEntityType.MAGIC_BOLT.get(), l); m_6034_(x, y, z); m_20256_(new Vec3(d, dy, dz)); }
    public void setExtraDamage(float d) { extraDamage = d; }
    public void setExtraDuration(int d) { extraDuration = d; }
}
