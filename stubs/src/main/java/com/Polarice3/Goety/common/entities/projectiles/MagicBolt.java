// Stand-in for Goety's MagicBolt: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import com.Polarice3.Goety.common.entities.ModEntityType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractHurtingProjectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class MagicBolt extends AbstractHurtingProjectile {
    public float extraDamage;
    public int extraDuration;
    public MagicBolt(EntityType<? extends MagicBolt> type, Level level) { super(type, level); }
    public MagicBolt(Level level, double x, double y, double z, double dx, double dy, double dz) { this(ModEntityType.MAGIC_BOLT.get(), level); m_6034_(x, y, z); m_20256_(new Vec3(dx, dy, dz)); }
    public void setExtraDamage(float damage) { extraDamage = damage; }
    public void setExtraDuration(int duration) { extraDuration = duration; }
}
