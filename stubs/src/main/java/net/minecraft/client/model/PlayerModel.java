// Stand-in for Minecraft's PlayerModel: plain, for running the mod outside the game.
package net.minecraft.client.model;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;

public class PlayerModel<T extends net.minecraft.world.entity.LivingEntity> extends HumanoidModel<T> {
    private static final String[] LAYERS = {"left_sleeve", "right_sleeve", "left_pants", "right_pants", "jacket"};
    public final ModelPart f_103374_, f_103375_, f_103376_, f_103377_, f_103378_;

    public PlayerModel(ModelPart root) {
        super(root);
        f_103374_ = root.m_171324_(LAYERS[0]); f_103375_ = root.m_171324_(LAYERS[1]); f_103376_ = root.m_171324_(LAYERS[2]);
        f_103377_ = root.m_171324_(LAYERS[3]); f_103378_ = root.m_171324_(LAYERS[4]);
    }

    /**
     * Takes no slim-arm flag and builds no ear or cloak parts, unlike Minecraft's player mesh.
     */
    public static MeshDefinition m_170825_(CubeDeformation d) {
        MeshDefinition mesh = HumanoidModel.m_170681_(d, 0);
        float[][] boxes = {{5, 2, -1, 4}, {-5, 2, -3, 4}, {1.9F, 12, -2, 4}, {-1.9F, 12, -2, 4}, {0, 0, -4, 8}};
        for (int i = 0; i < 5; i++)
            mesh.m_171576_().m_171599_(LAYERS[i], CubeListBuilder.m_171558_().m_171514_(16 * i, 32).m_171488_(boxes[i][2], i < 2 ? -2 : 0, -2, boxes[i][3], 12, 4, new CubeDeformation(d.grow() + 0.25F)), PartPose.m_171419_(boxes[i][0], boxes[i][1], 0));
        return mesh;
    }

    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        super.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        f_103374_.m_104315_(f_102812_); f_103375_.m_104315_(f_102811_);
        f_103376_.m_104315_(f_102814_); f_103377_.m_104315_(f_102813_);
        f_103378_.m_104315_(f_102810_);
    }
}
