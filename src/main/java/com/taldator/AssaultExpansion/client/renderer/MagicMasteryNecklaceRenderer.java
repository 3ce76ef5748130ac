/*
 * Renders the magic mastery necklace as a Curios accessory using ConquestBeltModel geometry, so
 * necklace and belt share a mesh shape while each renderer keeps its own instance. The texture is
 * chosen per stack: a MagicMasteryNecklaceItem supplies its own through getCuriosTexture, and
 * anything else falls back to TEXTURE. Each call poses the model from the wearer's values, applies
 * followBodyRotations, then draws.
 */
package com.taldator.AssaultExpansion.client.renderer;

import com.taldator.AssaultExpansion.client.model.ConquestBeltModel;
import com.taldator.AssaultExpansion.item.MagicMasteryNecklaceItem;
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

public class MagicMasteryNecklaceRenderer implements ICurioRenderer {
    /**
     * Fallback only: it is used when the stack's item is not a MagicMasteryNecklaceItem.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("assault_expansion", "textures/models/curios/magic_mastery_necklace.png");
    /**
     * The belt geometry is reused here; only the texture differs from ConquestBeltRenderer.
     */
    private final ConquestBeltModel model;

    public MagicMasteryNecklaceRenderer() {
        this.model = new ConquestBeltModel(ConquestBeltModel.createBodyLayer().m_171564_());
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack poseStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource bufferSource, int light, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
        LivingEntity entity = slotContext.entity();

        // The setup calls come before followBodyRotations, which therefore overrides them for the
        // parts it sets.
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);

        // 跟随身体旋转
        ICurioRenderer.followBodyRotations(entity, model);

        // 取物品对应纹理
        ResourceLocation tex = getTexture(stack);
        // tex can differ between stacks, so the render type is looked up on every call rather than
        // once.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(model.m_103119_(tex));
        model.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * 从物品实例获取对应纹理
     */
    private ResourceLocation getTexture(ItemStack stack) {
        // Any stack whose item is not a MagicMasteryNecklaceItem skips this branch and gets the
        // fallback below.
        if (stack.m_41720_() instanceof MagicMasteryNecklaceItem item) {
            return item.getCuriosTexture();
        }
        // 兜底纹理
        return TEXTURE;
    }
}
