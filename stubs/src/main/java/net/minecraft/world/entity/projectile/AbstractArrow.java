// Stand-in for Minecraft's AbstractArrow: plain, for running the mod outside the game.
package net.minecraft.world.entity.projectile;

public class AbstractArrow extends Projectile {
    public enum Pickup { DISALLOWED, CREATIVE_ONLY }
    public Pickup f_36705_ = Pickup.DISALLOWED;
    public AbstractArrow(net.minecraft.world.entity.EntityType<? extends AbstractArrow> t, net.minecraft.world.level.Level l) { super(t, l); }
}
