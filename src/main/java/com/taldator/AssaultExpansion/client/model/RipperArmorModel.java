/*
 * Builds and animates a four-legged model with a hinged lower jaw, drawing each top-level part in
 * turn. createBodyLayer defines the parts and their rest poses on a 64 by 64 texture, and the
 * constructor looks those parts up by the same names. The animation overrides write angles and
 * positions that stay on the parts between calls. m_6839_ reads a biting tick count from a Ripper
 * or RipperServant to move the jaw, and it switches between a seated pose and a walking gait.
 * m_6973_ turns the head by the view angles and writes the tail angle.
 */
package com.taldator.AssaultExpansion.client.model;

import com.Polarice3.Goety.common.entities.ally.illager.raider.RipperServant;
import com.Polarice3.Goety.common.entities.hostile.illagers.Ripper;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

public class RipperArmorModel<T extends LivingEntity> extends HierarchicalModel<T> {
	/**
	 * Identifies this model's layer by namespace assault_expansion, path ripper_armor and layer
	 * name main.
	 */
	public static final ModelLayerLocation LAYER_LOCATION  = new ModelLayerLocation(
			new ResourceLocation("assault_expansion", "ripper_armor"), "main");
	/**
	 * Returned by m_142109_; the other fields are the parts that the animation methods move or the
	 * render method draws.
	 */
	private final ModelPart root;
	private final ModelPart head;
	private final ModelPart lower_maw;
	private final ModelPart left_backleg;
	private final ModelPart right_frontleg;
	private final ModelPart tail;
	private final ModelPart upperBody;
	private final ModelPart left_frontleg;
	private final ModelPart right_backleg;
	private final ModelPart body;

	/**
	 * Each lookup name has to match a name given in createBodyLayer. lower_maw sits two levels
	 * down, under head and then maw, so its path goes through both. The ears and their two cubes
	 * get no field because nothing here moves them.
	 */
	public RipperArmorModel(ModelPart root) {
		this.root = root;
		this.head = root.m_171324_("head");
		this.lower_maw = this.head.m_171324_("maw").m_171324_("lower_maw");
		this.left_backleg = root.m_171324_("left_backleg");
		this.right_frontleg = root.m_171324_("right_frontleg");
		this.tail = root.m_171324_("tail");
		this.upperBody = root.m_171324_("upperBody");
		this.left_frontleg = root.m_171324_("left_frontleg");
		this.right_backleg = root.m_171324_("right_backleg");
		this.body = root.m_171324_("body");
	}

	/**
	 * Every cube uses the same 0.25 deformation. The positions given here are the rest values that
	 * the walking branch of m_6839_ writes back, so a change here has to be matched there.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		PartDefinition head = partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(24, 13).m_171488_(-3.0F, -3.0F, -3.0F, 6.0F, 6.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(0.0F, 13.5F, -6.0F));

		PartDefinition maw = head.m_171599_("maw", CubeListBuilder.m_171558_().m_171514_(30, 0).m_171488_(-2.5F, -10.5156F, -12.0F, 3.0F, 2.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(1.0F, 10.5F, 6.0F));

		maw.m_171599_("lower_maw", CubeListBuilder.m_171558_().m_171514_(30, 6).m_171488_(-1.5F, -0.5F, -3.0F, 3.0F, 1.0F, 4.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(-1.0F, -8.0156F, -9.0F));

		// ears has no cube of its own. It only groups the two ear cubes, whose last rotation
		// values are +0.7854 and -0.7854 so they tilt in mirror image.
		PartDefinition ears = head.m_171599_("ears", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.5F, -1.0F));

		ears.m_171599_("head_r2", CubeListBuilder.m_171558_().m_171514_(36, 23).m_171488_(-0.75F, -0.75F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(-3.0F, -2.5F, 0.0F, 0.0F, 0.0F, 0.7854F));

		ears.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(36, 28).m_171488_(-0.25F, -0.75F, -1.0F, 1.0F, 3.0F, 2.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(3.0F, -2.5F, 0.0F, 0.0F, 0.0F, -0.7854F));

		// All four legs share the lower cube at texture offset 12,36. The front pair share a
		// second cube at 0,27 and the back pair one at 18,27. On the right-side legs that second
		// cube is wrapped in an extra pair of calls that the left legs lack.
		partdefinition.m_171599_("left_backleg", CubeListBuilder.m_171558_().m_171514_(12, 36).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.25F))
				.m_171514_(18, 27).m_171488_(-1.5F, -3.5F, -1.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(2.5F, 16.0F, 6.0F));

		partdefinition.m_171599_("right_frontleg", CubeListBuilder.m_171558_().m_171514_(12, 36).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.25F))
				.m_171514_(0, 27).m_171480_().m_171488_(-1.5F, -4.5F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171419_(-3.0F, 16.0F, -4.0F));

		partdefinition.m_171599_("tail", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 12.0F, 7.0F, 0.9599F, 0.0F, 0.0F));

		partdefinition.m_171599_("upperBody", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, -3.0F, -3.5F, 8.0F, 6.0F, 7.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 13.5F, -3.0F, -1.5708F, 0.0F, 0.0F));

		partdefinition.m_171599_("left_frontleg", CubeListBuilder.m_171558_().m_171514_(12, 36).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.25F))
				.m_171514_(0, 27).m_171488_(-1.5F, -4.5F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.25F)), PartPose.m_171419_(3.0F, 16.0F, -4.0F));

		partdefinition.m_171599_("right_backleg", CubeListBuilder.m_171558_().m_171514_(12, 36).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.25F))
				.m_171514_(18, 27).m_171480_().m_171488_(-1.5F, -3.5F, -1.5F, 3.0F, 5.0F, 3.0F, new CubeDeformation(0.25F)).m_171555_(false), PartPose.m_171419_(-2.5F, 16.0F, 6.0F));

		partdefinition.m_171599_("body", CubeListBuilder.m_171558_().m_171514_(0, 13).m_171488_(-3.0F, -4.0F, -3.0F, 6.0F, 8.0F, 6.0F, new CubeDeformation(0.25F)), PartPose.m_171423_(0.0F, 14.0F, 4.0F, 1.5708F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public ModelPart m_142109_() {
		return root;
	}

	@Override
	public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {
		super.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);
		// An entity that is neither a Ripper nor a RipperServant keeps 0 here, so it always gets
		// the fixed jaw angle below.
		int bitingTicks = 0;
		if (entity instanceof Ripper ripper){
			//攻击动画
			bitingTicks = ripper.getBitingTick();
		} else if (entity instanceof RipperServant servant){
			bitingTicks = servant.getBitingTick();
		}

		// The angle jumps between the two phases: at bitingTicks 6 with partialTick 0 the first
		// formula gives sin(0.5)·0.4π ≈ 0.60 rad, and one tick later the second formula gives only
		// 0.157 rad.
		if (bitingTicks > 0){
			// Bite phase. With partialTick at 0, bitingTicks 10 gives sin(1.5)·0.4π ≈ 1.25 rad. The
			// last 5 ticks use a smaller π/20 swing, so 5 gives 0.157 rad.
			if (bitingTicks > 5)
				this.lower_maw.f_104203_ = Mth.m_14031_((bitingTicks - 4 - partialTick) / 4.0F) * (float)Math.PI * 0.4F;
			else
				this.lower_maw.f_104203_ = Mth.m_14031_((float) Math.PI * (bitingTicks - partialTick) / 10.0F) * 0.15707964F;
		} else {
			// Zero or negative counts set this small fixed angle rather than 0.
			this.lower_maw.f_104203_ = 0.03141593F;
		}

		// Only a RipperServant whose isStaying returns true takes this seated pose; a Ripper never
		// does. Every part position moves, the body and upper body tilt further, and the back legs
		// get equal and opposite side angles of ±0.1745 so they splay symmetrically.
		if (entity instanceof RipperServant servant && servant.isStaying()){
			this.head.m_104227_(0.0F, 12.5F, -4.0F);

			this.body.m_104227_(0F, 19F, 4.0F);
			this.body.f_104203_ = 0.7854F;
			this.upperBody.m_104227_(0F, 14.5F, -1.0F);
			this.upperBody.f_104203_ = -2.1817F;

			this.tail.m_104227_(0F, 20F, 7F);

			this.right_backleg.m_104227_(-2.5F, 23F, 4.0F);
			this.right_backleg.f_104203_ = -1.5708F;
			this.right_backleg.f_104204_ = 0.1745F;
			this.left_backleg.m_104227_(2.5F, 23F, 4.0F);
			this.left_backleg.f_104203_ = -1.5708F;
			this.left_backleg.f_104204_ = -0.1745F;

			this.right_frontleg.m_104227_(-4.0F, 17F, -3.0F);
			this.right_frontleg.f_104203_ = -0.4363F;
			this.left_frontleg.m_104227_(4.0F, 17F, -3.0F);
			this.left_frontleg.f_104203_ = -0.4363F;
		} else {
			// Part positions persist between calls, so after a seated frame this branch puts each
			// position, and the back legs' seated splay, back to its createBodyLayer value.
			this.head.m_104227_(0, 13.5F, -6F);
			this.body.m_104227_(0F, 14F, 4.0F);
			this.body.f_104203_ = 1.5708F;
			this.upperBody.m_104227_(0F, 13.5F, -3F);
			this.upperBody.f_104203_ = -1.5708F;

			this.tail.m_104227_(0F, 12F, 7F);

			this.right_backleg.m_104227_(-2.5F, 16F, 6F);
			this.right_backleg.f_104204_ = 0.0F;
			this.left_backleg.m_104227_(2.5F, 16F, 6F);
			this.left_backleg.f_104204_ = 0.0F;
			this.right_frontleg.m_104227_(-3F, 16F, -4F);
			this.left_frontleg.m_104227_(3F, 16F, -4F);

			// Diagonal legs share a phase. Right back and left front use the bare term, and the
			// other two add π, which flips its sign, so the two diagonals swing opposite each
			// other. With limbSwingAmount 1 the amplitude is 1.4 × 0.5 = 0.7, so each leg stays
			// within ±0.7, and limbSwingAmount 0 holds all four at 0. These writes replace the
			// seated leg angles instead of restoring the createBodyLayer ones.
			this.right_backleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;
			this.left_backleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
			this.right_frontleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * 1.4F * limbSwingAmount * 0.5F;
			this.left_frontleg.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount * 0.5F;

			this.body.f_104203_ = 1.5708F;
		}
		// Runs in both poses, so a seated servant's tail still follows limbSwing. It uses the full
		// 1.4 amplitude, twice the legs', so limbSwingAmount 1 lets it reach ±1.4.
		this.tail.f_104204_ = Mth.m_14089_(limbSwing * 0.6662F) * 1.4F * limbSwingAmount;
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// View angles arrive in degrees and are scaled by π/180, so a headPitch of 90 becomes
		// about 1.571.
		this.head.f_104203_ = headPitch * ((float)Math.PI / 180F);
		this.head.f_104204_ = netHeadYaw * ((float)Math.PI / 180F);
		this.tail.f_104203_ = ageInTicks;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws, one by one rather than through root, the eight parts that createBodyLayer adds
		// directly to the root. The maw, lower maw and ears are drawn as children of head. A new
		// top-level part would need its own line here to be drawn.
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_backleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_frontleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		tail.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		upperBody.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_frontleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_backleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
