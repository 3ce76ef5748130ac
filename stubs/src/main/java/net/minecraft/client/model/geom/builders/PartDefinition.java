// Stand-in for Minecraft's PartDefinition: plain, for running the mod outside the game.
package net.minecraft.client.model.geom.builders;

import java.util.*;
import net.minecraft.client.model.geom.*;

public class PartDefinition {
    private final CubeListBuilder cubes;
    private final PartPose pose;
    private final Map<String, PartDefinition> children = new LinkedHashMap<>();

    public PartDefinition(CubeListBuilder c, PartPose p) { this.cubes = c; this.pose = p; }

    public PartDefinition m_171599_(String name, CubeListBuilder cubes, PartPose pose) {
        PartDefinition child = new PartDefinition(cubes, pose);
        children.put(name, child);
        return child;
    }

    /**
     * Needs no texture size and keeps raw cube arrays; Minecraft's bake builds textured cubes.
     */
    public ModelPart m_171583_() {
        Map<String, ModelPart> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.m_171583_()));
        ModelPart part = new ModelPart(cubes.cubes, parts);
        part.m_171322_(pose);
        return part;
    }
}
