// Stand-in for Minecraft's VertexConsumer: plain, for running the mod outside the game.
package com.mojang.blaze3d.vertex;

import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import org.joml.*;

public interface VertexConsumer {
    /**
     * Records parts and pose copies; Minecraft's receives vertices instead.
     */
    void drawPart(ModelPart p, Matrix4f po);

    class Recorder implements VertexConsumer {
        public final RenderType type;
        public final List<ModelPart> parts = new ArrayList<>();
        public final List<Matrix4f> poses = new ArrayList<>();

        public Recorder(RenderType t) { this.type = t; }
        public void drawPart(ModelPart p, Matrix4f po) { parts.add(p); poses.add(new Matrix4f(po)); }
    }
}
