// Stand-in for Minecraft's EntityHitResult: plain, for running the mod outside the game.
package net.minecraft.world.phys;

import net.minecraft.world.entity.*;

public class EntityHitResult extends HitResult {
    public final Entity entity;
    public EntityHitResult(Entity e) { this.entity = e; }
    public Entity m_82443_() { return entity; }
}
