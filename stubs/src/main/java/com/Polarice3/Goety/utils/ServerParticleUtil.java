// Stand-in for Goety's ServerParticleUtil: plain, for running the mod outside the game.
package com.Polarice3.Goety.utils;

import net.minecraft.core.particles.*;
import net.minecraft.server.level.*;
import net.minecraft.world.entity.*;

public class ServerParticleUtil {
    public static void addAuraParticles(ServerLevel level, ParticleOptions type, Entity entity, float radius) {
        for (int i = 0; i < 16; i++) {
            double a = i * Math.PI / 8;
            level.m_8767_(type, entity.m_20185_() + Math.cos(a) * radius, entity.m_20186_(), entity.m_20189_() + Math.sin(a) * radius, 0, 0.0D, 0.0D, 0.0D, 0.0D);
        }
    }
}
