// Stand-in for Minecraft's PoseStack: plain, for running the mod outside the game.
package com.mojang.blaze3d.vertex;

import java.util.*;
import org.joml.*;

/**
 * Keeps only position matrices; Minecraft's PoseStack entries also carry a normal matrix.
 */
public class PoseStack {
    public final ArrayDeque<Matrix4f> poses = new ArrayDeque<>();

    public PoseStack() { poses.add(new Matrix4f()); }

    public Matrix4f pose() { return poses.getLast(); }
    public void m_85836_() { poses.addLast(new Matrix4f(pose())); }
    public void m_85849_() { poses.removeLast(); }
    public void m_85837_(double x, double y, double z) { m_252880_((float) x, (float) y, (float) z); }
    public void m_252880_(float x, float y, float z) { pose().translate(x, y, z); }
    public void m_85841_(float x, float y, float z) { pose().scale(x, y, z); }
    public void m_252781_(Quaternionf r) { pose().rotate(r); }
}
