/*
 * A plain HumanoidModel for the crown: the layer is the humanoid mesh grown by CubeDeformation
 * 1.0, twice the 0.5 used by the belt and bow, on a 64 by 64 texture, and the root part is passed
 * straight on.
 */
package com.taldator.AssaultExpansion.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

public class MagicCrownModel extends HumanoidModel<LivingEntity> {
    public MagicCrownModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 64);
    }
}
