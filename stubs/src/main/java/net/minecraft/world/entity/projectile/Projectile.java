// Stand-in for Minecraft's Projectile: plain, for running the mod outside the game.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import static net.minecraft.util.Mth.*;

public class Projectile extends Entity {
    public Entity owner;
    public Projectile(EntityType<? extends Projectile> t, Level l) { super(t, l); }
    public void m_5602_(Entity e) { owner = e; }
    public Entity m_37282_() { return owner; }
    /**
     * Ignores the hit, unlike Minecraft, which passes it to the entity-hit or block-hit handler by
     * its type.
     */
    protected void m_6532_(HitResult r) {}
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        float r = DEG_TO_RAD;
        m_6686_(-m_14031_(y * r) * m_14089_(x * r), -m_14031_((x + z) * r), m_14089_(y * r) * m_14089_(x * r), velocity, inaccuracy);
        // Adds the shooter's full motion, unlike Minecraft, which drops its vertical part when the
        // shooter stands on ground.
        deltaMovement = deltaMovement.m_82549_(shooter.m_20184_());
    }
    public void m_6686_(double x, double y, double z, float velocity, float inaccuracy) {
        double l = Math.sqrt(x * x + y * y + z * z), s = 0.0172275 * inaccuracy;
        Vec3 v = deltaMovement = new Vec3(x / l + s * (f_19796_.m_188500_() - f_19796_.m_188500_()), y / l + s * (f_19796_.m_188500_() - f_19796_.m_188500_()), z / l + s * (f_19796_.m_188500_() - f_19796_.m_188500_())).m_82490_(velocity);
        yRot = (float) Math.toDegrees(Math.atan2(v.f_82479_, v.f_82481_));
        xRot = (float) Math.toDegrees(Math.atan2(v.f_82480_, Math.sqrt(v.f_82479_ * v.f_82479_ + v.f_82481_ * v.f_82481_)));
    }
}
