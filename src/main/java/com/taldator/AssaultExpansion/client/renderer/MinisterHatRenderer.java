/*
 * Renders the minister hat as a Curios accessory. Each call poses the shared MinisterHatModel from
 * the wearer's animation values and adds followBodyRotations only for AbstractClientPlayer
 * wearers, so other entities keep just the pose from the setup calls. It then draws the model with
 * a texture picked per stack: a MinisterHatItem gives its own through getCuriosTexture, and
 * anything else uses TEXTURE.
 */
package com.taldator.AssaultExpansion.client.renderer;

import com.taldator.AssaultExpansion.client.model.MinisterHatModel;
import com.taldator.AssaultExpansion.item.MinisterHatItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class MinisterHatRenderer implements ICurioRenderer {
    /**
     * Fallback texture, used only when the stack's item is not a MinisterHatItem.
     */
    private static final ResourceLocation TEXTURE = new ResourceLocation("assault_expansion", "textures/models/curios/minister_hat_2.png");
    /**
     * Shared by every wearer; its pose is rewritten at the start of each render call.
     */
    private final MinisterHatModel model;

    public MinisterHatRenderer() {
        this.model = new MinisterHatModel(MinisterHatModel.createBodyLayer().m_171564_());
    }

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(
            ItemStack stack,
            SlotContext slotContext,
            PoseStack poseStack,
            RenderLayerParent<T, M> renderLayerParent,
            MultiBufferSource bufferSource,
            int light,
            float limbSwing,
            float limbSwingAmount,
            float partialTick,
            float ageInTicks,
            float netHeadYaw,
            float headPitch) {

        // The setup calls below run for every entity type; only the body-rotation step depends on
        // the entity being a player.
        LivingEntity entity = slotContext.entity();

        // 模型动画
        model.m_6973_(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch);
        model.m_6839_(entity, limbSwing, limbSwingAmount, partialTick);

        // 玩家实体跟随身体旋转
        if (entity instanceof AbstractClientPlayer) {
            // 跟随身体旋转
            ICurioRenderer.followBodyRotations(entity, model);
        }

        // 取物品对应纹理
        ResourceLocation tex = getTexture(stack);
        // The render type is built per call because tex depends on the stack.
        VertexConsumer vertexConsumer = bufferSource.m_6299_(model.m_103119_(tex));
        model.m_7695_(poseStack, vertexConsumer, light, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
    }

    /**
     * 从物品实例获取对应纹理
     */
    private ResourceLocation getTexture(ItemStack stack) {
        // Items other than MinisterHatItem fall through to the fixed TEXTURE.
        if (stack.m_41720_() instanceof MinisterHatItem item) {
            return item.getCuriosTexture();
        }
        // 兜底纹理
        return TEXTURE;
    }
}
