// Stand-in for Minecraft's HumanoidModel: plain, for running the mod outside the game.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.client.*;

public class HumanoidModel<T extends LivingEntity> extends EntityModel<T> implements HeadedModel {
    private static final String[] PARTS = {"head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"};
    public final ModelPart f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_;
    public ArmPose f_102815_ = ArmPose.EMPTY, f_102816_ = ArmPose.EMPTY;

    public HumanoidModel(ModelPart root) {
        f_102808_ = root.m_171324_(PARTS[0]); f_102809_ = root.m_171324_(PARTS[1]); f_102810_ = root.m_171324_(PARTS[2]); f_102811_ = root.m_171324_(PARTS[3]);
        f_102812_ = root.m_171324_(PARTS[4]); f_102813_ = root.m_171324_(PARTS[5]); f_102814_ = root.m_171324_(PARTS[6]);
    }

    // u, v, x, y, z, width, height, depth, pivot x, y
    public static MeshDefinition m_170681_(CubeDeformation d, float y) {
        MeshDefinition mesh = new MeshDefinition();
        float[][] b = {{0, 0, -4, -8, -4, 8, 8, 8, 0, 0}, {32, 0, -4, -8, -4, 8, 8, 8, 0, 0}, {16, 16, -4, 0, -2, 8, 12, 4, 0, 0}, {40, 16, -3, -2, -2, 4, 12, 4, -5, 2},
            {40, 16, -1, -2, -2, 4, 12, 4, 5, 2}, {0, 16, -2, 0, -2, 4, 12, 4, -1.9F, 12}, {0, 16, -2, 0, -2, 4, 12, 4, 1.9F, 12}};
        for (int i = 0; i < 7; i++)
            mesh.m_171576_().m_171599_(PARTS[i], CubeListBuilder.m_171558_().m_171514_((int) b[i][0], (int) b[i][1]).m_171555_(i == 4 || i == 6)
                .m_171488_(b[i][2], b[i][3], b[i][4], b[i][5], b[i][6], b[i][7], i == 1 ? new CubeDeformation(d.grow() + 0.5F) : d), PartPose.m_171419_(b[i][8], b[i][9] + y, 0));
        return mesh;
    }

    private ModelPart[] parts() { return new ModelPart[] {f_102808_, f_102809_, f_102810_, f_102811_, f_102812_, f_102813_, f_102814_}; }

    public ModelPart m_5585_() { return f_102808_; }

    /**
     * Covers walking, crouching and arm poses only; Minecraft's also animates riding, swimming,
     * attack swings and arm bobbing.
     */
    public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        boolean crouching = entity.m_6047_();
        float swing = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount, back = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
        f_102808_.f_104204_ = netHeadYaw * Mth.DEG_TO_RAD; f_102808_.f_104203_ = headPitch * Mth.DEG_TO_RAD; f_102808_.f_104201_ = crouching ? 4.2F : 0;
        f_102810_.f_104203_ = crouching ? 0.5F : 0; f_102810_.f_104204_ = 0; f_102810_.f_104201_ = crouching ? 3.2F : 0;
        pose(f_102811_, back + (crouching ? 0.4F : 0), crouching ? 5.2F : 2);
        pose(f_102812_, swing + (crouching ? 0.4F : 0), crouching ? 5.2F : 2);
        pose(f_102813_, swing * 1.4F, crouching ? 12.2F : 12);
        pose(f_102814_, back * 1.4F, crouching ? 12.2F : 12);
        f_102816_.applyTransform(this, entity, HumanoidArm.RIGHT);
        f_102815_.applyTransform(this, entity, HumanoidArm.LEFT);
        f_102809_.m_104315_(f_102808_);
    }

    private static void pose(ModelPart p, float x, float y) { p.f_104203_ = x; p.f_104204_ = 0; p.f_104205_ = 0; p.f_104201_ = y; }

    /**
     * Draws all seven parts at full size; Minecraft's shrinks young models.
     */
    public void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a) {
        for (ModelPart part : parts()) part.m_104306_(poseStack, consumer, light, overlay, r, g, b, a);
    }

    public void m_102872_(HumanoidModel<T> other) {
        m_102624_(other);
        other.f_102815_ = f_102815_; other.f_102816_ = f_102816_;
        for (int i = 0; i < 7; i++) other.parts()[i].m_104315_(parts()[i]);
    }

    public static class ArmPose {
        /**
         * Only EMPTY exists and does nothing; Minecraft's enum also defines item, block and bow
         * poses.
         */
        public static final ArmPose EMPTY = new ArmPose("EMPTY", null);
        public final String name;
        private final IArmPoseTransformer transformer;

        private ArmPose(String n, IArmPoseTransformer t) { this.name = n; this.transformer = t; }

        /**
         * Drops the two-handed flag that Forge's ArmPose keeps.
         */
        public static ArmPose create(String n, boolean t, IArmPoseTransformer tr) { return new ArmPose(n, tr); }
        public <T extends LivingEntity> void applyTransform(HumanoidModel<T> model, T entity, HumanoidArm arm) {
            if (transformer != null) transformer.applyTransform(model, entity, arm);
        }
    }
}
