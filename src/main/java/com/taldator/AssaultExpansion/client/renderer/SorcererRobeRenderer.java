/*
 * Renders the sorcerer robe curio on its wearer, and for player wearers also draws a cape. One
 * model is built once and reused for every wearer, so each render call updates it from that
 * wearer's motion before drawing it. The robe and the cape are each drawn once with TEXTURE, then
 * drawn again with the item's own texture when getTexture returns a different one. renderCape
 * pushes its own pose before translating and rotating and pops it at the end, so those changes do
 * not reach later layers.
 */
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

public class SorcererRobeRenderer implements ICurioRenderer {
    /**
     * Base texture for both the robe and cape passes; getTexture also falls back to it, and
     * comparing against it decides whether a second pass is drawn.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("assault_expansion", "textures/models/curios/sorcerer_robe.png");
    /**
     * Shared by every wearer this renderer draws, so render must update it from the current entity
     * each call before drawing.
     */
    private final SorcererRobeModel model;

    public SorcererRobeRenderer() {
        // The model is built from its body layer once, here, and never rebuilt.
        this.model = new SorcererRobeModel(SorcererRobeModel.createBodyLayer().m_171564_());
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource renderTypeBuffer, int light, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
        LivingEntity livingEntity = slotContext.entity();
        // m_6973_ gets the animation arguments and m_6839_ gets partialTicks, both before any
        // draw, so the robe and cape pick up this wearer's motion.
        this.model.m_6973_(livingEntity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        this.model.m_6839_(livingEntity, limbSwing, limbSwingAmount, partialTicks);

        // Only player wearers get followBodyRotations, applied after the model's own updates
        // above.
        if (livingEntity instanceof AbstractClientPlayer) {
            ICurioRenderer.followBodyRotations(livingEntity, this.model);
        }

        // The base pass takes its render type from the model's m_103119_, while the overlay pass
        // below uses RenderType.m_110458_.
        VertexConsumer vertexConsumer = renderTypeBuffer.m_6299_(this.model.m_103119_(TEXTURE));
        this.model.m_7695_(matrixStack, vertexConsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);

        // An overlay pass runs only when the item supplies a texture other than TEXTURE, drawn
        // with the same pose and light; a stack that is not a SorcererRobeItem gets TEXTURE and
        // skips it.
        ResourceLocation texture = getTexture(stack);
        if (!texture.equals(TEXTURE)) {
            VertexConsumer specialVertexConsumer = renderTypeBuffer.m_6299_(RenderType.m_110458_(texture));
            this.model.m_7695_(matrixStack, specialVertexConsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }

        // The cape is skipped when m_20145_ is true or the chest slot holds an ElytraItem.
        if (livingEntity instanceof AbstractClientPlayer abstractClientPlayer) {
            if (!abstractClientPlayer.m_20145_() && !(abstractClientPlayer.m_6844_(EquipmentSlot.CHEST).m_41720_() instanceof ElytraItem)) {
                renderCape(stack, matrixStack, renderTypeBuffer, light, partialTicks, abstractClientPlayer);
            }
        }
    }

    /**
     * Returns the item's getCuriosTexture for a SorcererRobeItem, otherwise TEXTURE.
     */
    private ResourceLocation getTexture(ItemStack stack) {
        if (stack.m_41720_() instanceof SorcererRobeItem sorcererRobeItem) {
            return sorcererRobeItem.getCuriosTexture();
        }
        return TEXTURE;
    }

    private void renderCape(ItemStack stack, PoseStack poseStack, MultiBufferSource renderTypeBuffer, int light, float partialTicks, AbstractClientPlayer abstractClientPlayer) {
        // Matched by the pop at the end; without it the translation and rotations below would stay
        // on the caller's stack.
        poseStack.m_85836_();
        // The 0.125 shift on z is applied before any rotation, so the cape pivots about the
        // shifted point.
        poseStack.m_85837_(0.0D, 0.0D, 0.125D);
        // Each of dx, dy and dz subtracts one blend of the player's position fields from another,
        // both blended by partialTicks, giving the offset the cape angles are built from.
        double dx = Mth.m_14139_(partialTicks, abstractClientPlayer.f_36102_, abstractClientPlayer.f_36105_) - Mth.m_14139_(partialTicks, abstractClientPlayer.f_19854_, abstractClientPlayer.m_20185_());
        double dy = Mth.m_14139_(partialTicks, abstractClientPlayer.f_36103_, abstractClientPlayer.f_36106_) - Mth.m_14139_(partialTicks, abstractClientPlayer.f_19855_, abstractClientPlayer.m_20186_());
        double dz = Mth.m_14139_(partialTicks, abstractClientPlayer.f_36104_, abstractClientPlayer.f_36075_) - Mth.m_14139_(partialTicks, abstractClientPlayer.f_19856_, abstractClientPlayer.m_20189_());
        // Hand-written blend of the body yaw: previous 10, current 20 and partialTicks 0.5 give
        // 15.
        float bodyYaw = abstractClientPlayer.f_20884_ + (abstractClientPlayer.f_20883_ - abstractClientPlayer.f_20884_) * partialTicks;
        // Degrees are turned into radians before the sine and cosine.
        double sinYaw = Mth.m_14031_(bodyYaw * ((float) Math.PI / 180F));
        double negCosYaw = -Mth.m_14089_(bodyYaw * ((float) Math.PI / 180F));
        // Clamped to [-6, 32]. A dy of 0.5 gives 5, while a dy of 4 gives 40, which is capped to
        // 32.
        float verticalTilt = (float) (dy * 10.0D);
        verticalTilt = Mth.m_14036_(verticalTilt, -6.0F, 32.0F);
        // Component of (dx, dz) along (sinYaw, negCosYaw), times 100, clamped to [0, 150].
        // sideSwing below is the perpendicular component, clamped to [-20, 20].
        float forwardTilt = (float) (dx * sinYaw + dz * negCosYaw) * 100.0F;
        forwardTilt = Mth.m_14036_(forwardTilt, 0.0F, 150.0F);
        float sideSwing = (float) (dx * negCosYaw - dz * sinYaw) * 100.0F;
        sideSwing = Mth.m_14036_(sideSwing, -20.0F, 20.0F);
        if (forwardTilt < 0.0F) {
            forwardTilt = 0.0F;
        }

        // bob is blended by partialTicks and scales the swing added next.
        float bob = Mth.m_14179_(partialTicks, abstractClientPlayer.f_36099_, abstractClientPlayer.f_36100_);
        // Adds a sine swing of at most 32 times bob either way.
        verticalTilt += Mth.m_14031_(Mth.m_14179_(partialTicks, abstractClientPlayer.f_19867_, abstractClientPlayer.f_19787_) * 6.0F) * 32.0F * bob;
        // m_6047_ adds a fixed 25 degrees of tilt and raises the cape by 0.1.
        if (abstractClientPlayer.m_6047_()) {
            verticalTilt += 25.0F;
            poseStack.m_85837_(0.0D, 0.1D, 0.0D);
        }

        // The tilt is 6 + forwardTilt / 2 + verticalTilt. With forwardTilt = 40 and
        // verticalTilt = 5, that is 31.
        poseStack.m_252781_(Axis.f_252529_.m_252977_(6.0F + forwardTilt / 2.0F + verticalTilt));
        // Half of sideSwing goes to this rotation and is taken off 180 in the next one: sideSwing
        // 20 gives 10 here and 170 below.
        poseStack.m_252781_(Axis.f_252403_.m_252977_(sideSwing / 2.0F));
        poseStack.m_252781_(Axis.f_252436_.m_252977_(180.0F - sideSwing / 2.0F));
        // The base cape pass uses m_110458_ with TEXTURE, unlike the robe's base pass.
        VertexConsumer vertexConsumer = renderTypeBuffer.m_6299_(RenderType.m_110458_(TEXTURE));
        this.model.renderCape(poseStack, vertexConsumer, light, OverlayTexture.f_118083_);

        // Same overlay rule as the robe: a second cape pass only for a texture other than TEXTURE.
        ResourceLocation texture = getTexture(stack);
        if (!texture.equals(TEXTURE)) {
            VertexConsumer specialVertexConsumer = renderTypeBuffer.m_6299_(RenderType.m_110458_(texture));
            this.model.renderCape(poseStack, specialVertexConsumer, light, OverlayTexture.f_118083_);
        }

        poseStack.m_85849_();
    }
}
