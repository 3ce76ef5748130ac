// Stand-in for Minecraft's LookControl: plain, for running the mod outside the game.
package net.minecraft.world.entity.ai.control;

import net.minecraft.world.entity.*;
import net.minecraft.world.phys.*;

public class LookControl {
    public Vec3 wanted;
    public float yMaxRotSpeed, xMaxRotAngle;
    public void m_24960_(Entity e, float yMax, float xMax) {
        wanted = new Vec3(e.m_20185_(), e instanceof LivingEntity ? e.m_20188_() : (e.m_20191_().f_82289_ + e.m_20191_().f_82292_) / 2, e.m_20189_());
        yMaxRotSpeed = yMax; xMaxRotAngle = xMax;
    }
}
