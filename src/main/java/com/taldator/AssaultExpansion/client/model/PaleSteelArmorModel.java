/*
 * Adds nothing to HumanoidModel but two layer definitions from the same humanoid mesh:
 * createInnerLayer grows cubes by 0.5 and createOuterLayer by 1.0, both on a 64 by 32 texture, so
 * the layer a piece is built from decides how far it stands from the body.
 */
package com.taldator.AssaultExpansion.client.model;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Armor model: the inner layer (leggings) sits closer to the body than the outer one.
 */
public class PaleSteelArmorModel extends HumanoidModel<LivingEntity> {
    public PaleSteelArmorModel(ModelPart root) {
        super(root);
    }

    public static LayerDefinition createInnerLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(0.5F), 0.0F), 64, 32);
    }

    public static LayerDefinition createOuterLayer() {
        return LayerDefinition.m_171565_(HumanoidModel.m_170681_(new CubeDeformation(1.0F), 0.0F), 64, 32);
    }
}
