// Stand-in for Minecraft's AbstractHurtingProjectile: plain, for running the mod outside the game.
package net.minecraft.world.entity.projectile;

public class AbstractHurtingProjectile extends Projectile {
    public AbstractHurtingProjectile(net.minecraft.world.entity.EntityType<? extends AbstractHurtingProjectile> t, net.minecraft.world.level.Level l) { super(t, l); }
}
