// Stand-in for Goety's CameraShake: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.util;

import com.Polarice3.Goety.common.entities.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;

public class CameraShake extends Entity {
    public float radius, magnitude;
    public int duration, fadeDuration;
    public CameraShake(EntityType<? extends CameraShake> t, Level l) { super(t, l); }
    public static void cameraShake(Level level, Vec3 pos, float radius, float magnitude, int duration, int fadeDuration) {
        CameraShake s = new CameraShake(ModEntityType.CAMERA_SHAKE.get(), level);
        s.m_146884_(pos); s.radius = radius; s.magnitude = magnitude; s.duration = duration; s.fadeDuration = fadeDuration;
        level.m_7967_(s);
    }
    public void m_8119_() { super.m_8119_(); if (f_19797_ > duration + fadeDuration) m_146870_(); }
}
