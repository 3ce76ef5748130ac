/*
 * Draws a block-item plushie on the wearer's head as a Curios accessory by handing the stack and
 * its block's state to PlushieBlockEntityRenderer.renderItemPlushie. It draws only when the parent
 * model is a HeadedModel and the stack holds a BlockItem with m_41619_ false. Before the call, it
 * moves the pose onto the head part, then scales, turns and offsets it.
 */
package com.taldator.AssaultExpansion.client.renderer;

import com.Polarice3.Goety.client.render.block.PlushieBlockEntityRenderer;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HeadedModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class PlushieTaldatorCurioRenderer implements ICurioRenderer {

    @Override
    public <T extends LivingEntity, M extends EntityModel<T>> void render(
            ItemStack stack, SlotContext slotContext, PoseStack ms, RenderLayerParent<T, M> parent,
            MultiBufferSource buf, int light, float limbSwing, float limbSwingAmount,
            float partial, float ageInTicks, float netHeadYaw, float headPitch) {

        // Models without a head part are skipped, since the transform below needs m_5585_.
        if (!(parent.m_7200_() instanceof HeadedModel headModel)) return;

        Item item = stack.m_41720_();
        // Any other item type, or a stack where m_41619_ is true, draws nothing.
        if (stack.m_41619_() || !(item instanceof BlockItem blockItem)) return;

        ms.m_85836_();

        // 变换到头部骨骼
        headModel.m_5585_().m_104299_(ms);

        final float yScale = 1.875F;
        // Scaling by 1.875 with Y and Z negated equals a uniform 1.875 scale plus a 180-degree
        // turn about X.
        ms.m_85841_(yScale, -yScale, -yScale);
        // These offsets act in the scaled, turned frame: -0.5 on X and Z would centre a shape
        // spanning 0 to 1 on the head's axis, about 0.94 units after scaling.
        ms.m_85837_(-0.5D, 0.255D, -0.5D);

        PlushieBlockEntityRenderer.renderItemPlushie(
                stack, blockItem.m_40614_().m_49966_(), 180.0F, ms, buf, light);

        ms.m_85849_();
    }
}
