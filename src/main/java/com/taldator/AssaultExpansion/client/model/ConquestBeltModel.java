/*
 * Adds nothing to HumanoidModel: createBodyLayer takes the standard humanoid mesh with cubes grown
 * by CubeDeformation 0.5 and makes it a layer on a 64 by 64 texture, and the constructor passes
 * its root part straight on.
 */
package com.taldator.AssaultExpansion.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

public class ConquestBeltModel extends HumanoidModel<LivingEntity> {
    public ConquestBeltModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F), 64, 64);
    }
}
