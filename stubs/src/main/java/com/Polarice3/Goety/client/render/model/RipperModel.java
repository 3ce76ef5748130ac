// Stand-in for Goety's RipperModel: plain, for running the mod outside the game.
package com.Polarice3.Goety.client.render.model;

import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.resources.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;

public class RipperModel<T extends LivingEntity> extends HierarchicalModel<T> {
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("goety", "ripper"), "main");
    private final ModelPart root, head;
    private final ModelPart[] legs = new ModelPart[4];

    public RipperModel(ModelPart root) {
        this.root = root;
        head = root.m_171324_("head");
        for (int i = 0; i < 4; i++) legs[i] = root.m_171324_("leg" + i);
    }

    public static LayerDefinition createBodyLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.m_171576_();
        CubeDeformation none = new CubeDeformation(0.0F);
        root.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(24, 13).m_171488_(-3, -3, -3, 6, 6, 4, none), PartPose.m_171419_(0, 13.5F, -6));
        root.m_171599_("body", CubeListBuilder.m_171558_().m_171488_(-4, -3, -7, 8, 6, 14, none), PartPose.m_171419_(0, 14, 1));
        for (int i = 0; i < 4; i++) root.m_171599_("leg" + i, CubeListBuilder.m_171558_().m_171514_(12, 36).m_171488_(-1, 0, -1, 2, 8, 2, none), PartPose.m_171419_(i % 2 == 0 ? -3 : 3, 16, i < 2 ? -4 : 6));
        return LayerDefinition.m_171565_(mesh, 64, 64);
    }

    public ModelPart m_142109_() { return root; }

    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        head.f_104203_ = headPitch * Mth.DEG_TO_RAD;
        head.f_104204_ = netHeadYaw * Mth.DEG_TO_RAD;
        for (int i = 0; i < 4; i++) legs[i].f_104203_ = (i == 0 || i == 3 ? 0.7F : -0.7F) * Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
    }
}
