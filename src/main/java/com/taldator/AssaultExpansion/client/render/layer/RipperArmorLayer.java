/*
 * Draws chest armour over a Ripper-shaped entity, using a separate RipperArmorModel that is posed
 * from the same animation arguments as the body. It draws only when the chest slot holds a
 * RipperArmorItem, and that item supplies the texture. Entities for which m_6162_ returns true get
 * no armour at all.
 */
package com.taldator.AssaultExpansion.client.render.layer;

import com.Polarice3.Goety.client.render.model.RipperModel;
import com.taldator.AssaultExpansion.client.model.RipperArmorModel;
import com.taldator.AssaultExpansion.item.RipperArmorItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class RipperArmorLayer<T extends LivingEntity> extends RenderLayer<T, RipperModel<T>> {
    /**
     * Baked once in the constructor from RipperArmorModel.LAYER_LOCATION and reused for every
     * entity and frame this layer draws, so each call must pose it again before drawing.
     */
    private final RipperArmorModel<T> model;

    public RipperArmorLayer(RenderLayerParent<T, RipperModel<T>> pRenderer, EntityModelSet pModelSet) {
        super(pRenderer);
        this.model = new RipperArmorModel<>(pModelSet.m_171103_(RipperArmorModel.LAYER_LOCATION));
    }

    @Override
    public void m_6494_(PoseStack pPoseStack, MultiBufferSource pBuffer, int pPackedLight, T pLivingEntity, float pLimbSwing, float pLimbSwingAmount, float pPartialTicks, float pAgeInTicks, float pNetHeadYaw, float pHeadPitch) {
        // Early exit: when m_6162_ is true, the entity is drawn without armour.
        if (pLivingEntity.m_6162_()) {
            return;
        }

        ItemStack itemstack = pLivingEntity.m_6844_(EquipmentSlot.CHEST);
        // The pattern binding both filters and supplies the texture, so any other chest item draws
        // nothing.
        if (itemstack.m_41720_() instanceof RipperArmorItem ripperArmorItem) {
            // This runs before the armour model's own two setup calls, so those calls come after
            // whatever it passes to the armour model.
            this.m_117386_().m_102624_(model);
            this.model.m_6839_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pPartialTicks);
            this.model.m_6973_(pLivingEntity, pLimbSwing, pLimbSwingAmount, pAgeInTicks, pNetHeadYaw, pHeadPitch);
            // The render type is built from the item's own texture, so different RipperArmorItem
            // instances can look different while sharing one model.
            VertexConsumer vertexconsumer = pBuffer.m_6299_(RenderType.m_110458_(ripperArmorItem.getTexture()));
            this.model.m_7695_(pPoseStack, vertexconsumer, pPackedLight, OverlayTexture.f_118083_, 1.0F, 1.0F, 1.0F, 1.0F);
        }
    }
}
