// Stand-in for Minecraft's VertexConsumer: plain, for running the mod outside the game.
package com.mojang.blaze3d.vertex;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.renderer.RenderType;
import org.joml.Matrix4f;

public interface VertexConsumer {
    void drawPart(ModelPart part, Matrix4f pose);

    // Keeps each model part drawn into it, with the pose it was drawn at.
    class Recorder implements VertexConsumer {
        public final RenderType type;
        public final List<ModelPart> parts = new ArrayList<>();
        public final List<Matrix4f> poses = new ArrayList<>();

        public Recorder(RenderType type) { this.type = type; }
        public void drawPart(ModelPart part, Matrix4f pose) { parts.add(part); poses.add(new Matrix4f(pose)); }
    }
}
