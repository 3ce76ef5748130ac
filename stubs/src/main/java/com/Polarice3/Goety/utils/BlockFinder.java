// Stand-in for Goety's BlockFinder: plain, for running the mod outside the game.
package com.Polarice3.Goety.utils;

import net.minecraft.core.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class BlockFinder {
    public static BlockPos SummonRadius(BlockPos pos, Entity entity, Level level) {
        for (int i = 0; i < 16; i++) {
            BlockPos p = pos.m_7918_(level.f_46441_.m_188503_(9) - 4, 0, level.f_46441_.m_188503_(9) - 4);
            Vec3 c = Vec3.m_82512_(p);
            if (level.m_45756_(entity, entity.m_20191_().m_82383_(new Vec3(c.f_82479_ - entity.m_20185_(), c.f_82480_ - entity.m_20186_(), c.f_82481_ - entity.m_20189_())))) return p;
        }
        return pos;
    }
}
