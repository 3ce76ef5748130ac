// Stand-in for Minecraft's ThrowableProjectile: plain, for running the mod outside the game.
package net.minecraft.world.entity.projectile;

public class ThrowableProjectile extends Projectile {
    public ThrowableProjectile(net.minecraft.world.entity.EntityType<? extends ThrowableProjectile> t, net.minecraft.world.level.Level l) { super(t, l); }
}
