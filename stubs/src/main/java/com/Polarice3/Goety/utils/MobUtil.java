// Stand-in for Goety's MobUtil: plain, for running the mod outside the game.
package com.Polarice3.Goety.utils;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class MobUtil {
    public static void instaLook(Mob mob, Entity target) {
        double dx = target.m_20185_() - mob.m_20185_(), dy = target.m_20188_() - mob.m_20188_(), dz = target.m_20189_() - mob.m_20189_();
        float yRot = (float) Math.toDegrees(Math.atan2(dz, dx)) - 90.0F;
        mob.m_146922_(yRot);
        mob.m_5616_(yRot);
        mob.f_20883_ = yRot;
        mob.m_146926_((float) -Math.toDegrees(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz))));
    }
    public static void moveDownToGround(Entity entity) {
        for (int i = 0; i < 64; i++)
            if (!entity.m_9236_().m_45756_(entity, entity.m_20191_().m_82386_(0, -i - 1, 0))) { entity.m_6034_(entity.m_20185_(), entity.m_20186_() - i, entity.m_20189_()); return; }
    }
    public static int getSummonLifespan(Level l) { return 20 * (30 + l.f_46441_.m_188503_(90)); }
}
