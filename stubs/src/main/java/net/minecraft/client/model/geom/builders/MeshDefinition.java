// Stand-in for Minecraft's MeshDefinition: plain, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.*;

public class MeshDefinition {
    private final PartDefinition root = new PartDefinition(CubeListBuilder.m_171558_(), new PartPose(0, 0, 0, 0, 0, 0));

    public PartDefinition m_171576_() { return root; }
}
