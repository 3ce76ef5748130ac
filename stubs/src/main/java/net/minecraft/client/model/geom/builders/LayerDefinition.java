// Stand-in for Minecraft's LayerDefinition: plain, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public class LayerDefinition {
    private final MeshDefinition mesh;
    private LayerDefinition(MeshDefinition m) { this.mesh = m; }

    public static LayerDefinition m_171565_(MeshDefinition m, int t, int te) { return new LayerDefinition(m); }
    public ModelPart m_171564_() { return mesh.m_171576_().m_171583_(); }
}
