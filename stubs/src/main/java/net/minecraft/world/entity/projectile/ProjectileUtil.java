// Stand-in for Minecraft's ProjectileUtil: plain, for running the mod outside the game.
package net.minecraft.world.entity.projectile;

import java.util.*;
import java.util.function.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class ProjectileUtil {
    public static EntityHitResult m_37304_(Level level, Entity shooter, Vec3 start, Vec3 end, AABB box, Predicate<Entity> filter) {
        double best = Double.MAX_VALUE;
        Entity hit = null;
        for (Entity e : level.m_6443_(Entity.class, box, e -> e != shooter && filter.test(e))) {
            Optional<Vec3> p = e.m_20191_().m_82400_(0.3F).m_82371_(start, end);
            if (p.isPresent() && start.m_82557_(p.get()) < best) { hit = e; best = start.m_82557_(p.get()); }
        }
        return hit == null ? null : new EntityHitResult(hit);
    }
}
