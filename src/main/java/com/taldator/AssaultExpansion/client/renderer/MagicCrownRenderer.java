/*
 * Renders the magic crown as a Curios accessory on the wearer. A single MagicCrownModel is baked
 * in the constructor from its own layer definition and shared by every wearer. Each call poses it
 * from the current animation values, aligns it to the body with followBodyRotations, then draws it
 * with one fixed texture.
 */
package com.taldator.AssaultExpansion.client.renderer;

import com.taldator.AssaultExpansion.client.model.MagicCrownModel;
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

public class MagicCrownRenderer implements ICurioRenderer {
    private static final ResourceLocation TEXTURE = new ResourceLocation("assault_expansion", "textures/models/curios/magic_crown.png");
    /**
     * Holds no per-entity state; its pose is rewritten on every render call before it is drawn.
     */
    private final MagicCrownModel model;

    public MagicCrownRenderer() {
        this.model = new MagicCrownModel(MagicCrownModel.createBodyLayer().m_171564_());
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource bufferSource, int light, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        LivingEntity entity = slotContext.entity();
        // These run before followBodyRotations, so that call's rotations take precedence for the
        // parts it sets.
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);

        // 跟随身体旋转
        ICurioRenderer.followBodyRotations(entity, model);

        // The texture is fixed: the stack argument does not affect how the crown looks.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(model.m_103119_(TEXTURE));
        model.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }
}
