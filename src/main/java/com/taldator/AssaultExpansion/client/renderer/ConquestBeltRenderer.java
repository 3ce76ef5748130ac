/*
 * Renders the conquest belt as a Curios accessory. One ConquestBeltModel is baked in the
 * constructor from its own layer definition. Each render call poses that model from the wearer's
 * limb and head values, aligns it through followBodyRotations, and draws it with one fixed
 * texture. Because every wearer shares the single model instance, each call overwrites the pose
 * before drawing.
 */
package com.taldator.AssaultExpansion.client.renderer;

import com.taldator.AssaultExpansion.client.model.ConquestBeltModel;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class ConquestBeltRenderer implements ICurioRenderer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("assault_expansion", "textures/models/curios/conquest_belt.png");
    /**
     * Built from createBodyLayer directly rather than from a registered model set, so no layer
     * location has to be registered for it.
     */
    private final ConquestBeltModel model;

    public ConquestBeltRenderer() {
        this.model = new ConquestBeltModel(ConquestBeltModel.createBodyLayer().m_171564_());
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource bufferSource, int light, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        LivingEntity entity = slotContext.entity();

        // Both setup calls come before followBodyRotations, so anything that call sets replaces
        // what they set for the same parts.
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);

        // 跟随身体旋转
        ICurioRenderer.followBodyRotations(entity, model);

        // The stack argument is never read, so every equipped belt uses TEXTURE.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(model.m_103119_(TEXTURE));
        model.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
