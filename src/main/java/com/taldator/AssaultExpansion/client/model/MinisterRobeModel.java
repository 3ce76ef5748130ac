package com.taldator.AssaultExpansion.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.world.entity.LivingEntity;

/**
 * Humanoid robe with a cape, which is drawn on its own through renderCape.
 */
public class MinisterRobeModel extends HumanoidModel<LivingEntity> {
    public final ModelPart cape;

    public MinisterRobeModel(ModelPart root) {
        super(root);
        this.cape = root.m_171324_("cape");
    }

    public static LayerDefinition createBodyLayer() {
        CubeDeformation deformation = new CubeDeformation(0.5F);
        MeshDefinition mesh = HumanoidModel.m_170681_(deformation, 0.0F);
        mesh.m_171576_().m_171599_("cape", CubeListBuilder.m_171558_().m_171514_(0, 32).m_171488_(-5.0F, 0.0F, -1.0F, 10.0F, 16.0F, 1.0F, deformation), PartPose.m_171419_(0.0F, 0.0F, 0.0F));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    public void renderCape(PoseStack poseStack, VertexConsumer consumer, int light, int overlay) {
        cape.m_104306_(poseStack, consumer, light, overlay, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
