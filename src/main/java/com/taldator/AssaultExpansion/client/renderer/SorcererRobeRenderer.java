package com.taldator.AssaultExpansion.client.renderer;

import com.taldator.AssaultExpansion.client.model.SorcererRobeModel;
import com.taldator.AssaultExpansion.item.SorcererRobeItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ElytraItem;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

/**
 * Curios renderer for the robe. It draws the robe body with the default texture, then an optional
 * per-item overlay, and for players a cape.
 */
public class SorcererRobeRenderer implements ICurioRenderer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("assault_expansion", "textures/models/curios/sorcerer_robe.png");
    private final SorcererRobeModel model;

    public SorcererRobeRenderer() {
        this.model = new SorcererRobeModel(SorcererRobeModel.createBodyLayer().m_171564_());
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        LivingEntity livingEntity = slotContext.entity();
        this.model.m_6973_(livingEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.model.m_6839_(livingEntity, limbSwing, limbSwingAmount, partialTicks);

        // Only players get their body rotations copied onto the robe model. Other entities keep
        // the pose set by the two calls above.
        if (livingEntity instanceof AbstractClientPlayer) {
            ICurioRenderer.followBodyRotations(livingEntity, this.model);
        }

        // The default texture is always drawn first, so the overlay pass below only adds to it.
        VertexConsumer vertexConsumer = renderTypeBuffer.m_6299_(this.model.m_103119_(TEXTURE));
        this.model.m_7695_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        // A second pass runs only when the item supplies a texture other than the default, so
        // default robes are not drawn twice.
        ResourceLocation texture = getTexture(stack);
        if (!texture.equals(TEXTURE)) {
            VertexConsumer specialVertexConsumer = renderTypeBuffer.m_6299_(RenderType.m_110458_(texture));
            this.model.m_7695_(matrixStack, specialVertexConsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        // The cape is skipped for a player whose chest slot holds an elytra, or for whom m_20145_
        // is true.
        if (livingEntity instanceof AbstractClientPlayer abstractClientPlayer) {
            if (!abstractClientPlayer.m_20145_() && !(abstractClientPlayer.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ElytraItem)) {
                renderCape(stack, matrixStack, renderTypeBuffer, light, partialTicks, abstractClientPlayer);
            }
        }
    }

    /**
     * Falls back to the default texture for any stack whose item is not a SorcererRobeItem.
     */
    private ResourceLocation getTexture(ItemStack stack) {
        if (stack.m_41720_() instanceof SorcererRobeItem sorcererRobeItem) {
            return sorcererRobeItem.getCuriosTexture();
        }
        return TEXTURE;
    }

    private void renderCape(ItemStack stack, PoseStack poseStack, MultiBufferSource renderTypeBuffer, int light, float partialTicks, AbstractClientPlayer abstractClientPlayer) {
        poseStack.m_85836_();
        poseStack.m_85837_(0.0D, 0.0D, 0.125D);
        double d0 = Mth.m_14139_(partialTicks, abstractClientPlayer.f_36102_, abstractClientPlayer.f_36105_) - Mth.m_14139_(partialTicks, abstractClientPlayer.f_19854_, abstractClientPlayer.m_20185_());
        double d1 = Mth.m_14139_(partialTicks, abstractClientPlayer.f_36103_, abstractClientPlayer.f_36106_) - Mth.m_14139_(partialTicks, abstractClientPlayer.f_19855_, abstractClientPlayer.m_20186_());
        double d2 = Mth.m_14139_(partialTicks, abstractClientPlayer.f_36104_, abstractClientPlayer.f_36075_) - Mth.m_14139_(partialTicks, abstractClientPlayer.f_19856_, abstractClientPlayer.m_20189_());
        // Interpolated between the two values by partialTicks: 90 and 100 at 0.5 give 95.
        float f = abstractClientPlayer.f_20884_ + (abstractClientPlayer.f_20883_ - abstractClientPlayer.f_20884_) * partialTicks;
        double d3 = Mth.m_14031_(f * ((float) Math.PI / 180F));
        double d4 = -Mth.m_14089_(f * ((float) Math.PI / 180F));
        // Clamped to [-6, 32]. A d1 of 0.5 gives 5, while a d1 of 4 gives 40, which is capped to
        // 32.
        float f1 = (float) (d1 * 10.0D);
        f1 = Mth.m_14036_(f1, -6.0F, 32.0F);
        // Component of (d0, d2) along (d3, d4), times 100, clamped to [0, 150]. f3 below is the
        // perpendicular component, clamped to [-20, 20].
        float f2 = (float) (d0 * d3 + d2 * d4) * 100.0F;
        f2 = Mth.m_14036_(f2, 0.0F, 150.0F);
        float f3 = (float) (d0 * d4 - d2 * d3) * 100.0F;
        f3 = Mth.m_14036_(f3, -20.0F, 20.0F);
        if (f2 < 0.0F) {
            f2 = 0.0F;
        }

        float f4 = Mth.m_14179_(partialTicks, abstractClientPlayer.f_36099_, abstractClientPlayer.f_36100_);
        // Adds a sine swing of at most 32 times f4 either way.
        f1 += Mth.m_14031_(Mth.m_14179_(partialTicks, abstractClientPlayer.f_19867_, abstractClientPlayer.f_19787_) * 6.0F) * 32.0F * f4;
        // When m_6047_ is true, the tilt grows by 25 and the cape moves up by 0.1.
        if (abstractClientPlayer.m_6047_()) {
            f1 += 25.0F;
            poseStack.m_85837_(0.0D, 0.1D, 0.0D);
        }

        // The tilt is 6 + f2 / 2 + f1. With f2 = 40 and f1 = 5, that is 31.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(6.0F + f2 / 2.0F + f1));
        poseStack.m_252781_(Axis.f_252403_.m_252977_(f3 / 2.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - f3 / 2.0F));
        VertexConsumer vertexConsumer = renderTypeBuffer.m_6299_(RenderType.m_110458_(TEXTURE));
        this.model.renderCape(poseStack, vertexConsumer, light, OverlayTexture.f_118083_);

        // Same rule as the body: the second pass runs only for a non-default texture.
        ResourceLocation texture = getTexture(stack);
        if (!texture.equals(TEXTURE)) {
            VertexConsumer specialVertexConsumer = renderTypeBuffer.m_6299_(RenderType.m_110458_(texture));
            this.model.renderCape(poseStack, specialVertexConsumer, light, OverlayTexture.f_118083_);
        }

        poseStack.m_85849_();
    }
}
