// Stand-in for Minecraft's Axis: plain, for running the mod outside the game.
package com.mojang.math;

import org.joml.Quaternionf;

@FunctionalInterface
public interface Axis {
    Axis f_252529_ = rad -> new Quaternionf().rotationX(rad);
    Axis f_252436_ = rad -> new Quaternionf().rotationY(rad);
    Axis f_252403_ = rad -> new Quaternionf().rotationZ(rad);

    Quaternionf m_252961_(float r);
    default Quaternionf m_252977_(float d) { return m_252961_((float) Math.toRadians(d)); }
}
