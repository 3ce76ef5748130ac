// Stand-in for Minecraft's EntityModel: plain, for running the mod outside the game.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> {
    public float f_102608_;
    public boolean f_102609_, f_102610_ = true;

    public abstract void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch);
    public void m_6839_(T entity, float limbSwing, float limbSwingAmount, float partialTick) {}
    public abstract void m_7695_(PoseStack poseStack, VertexConsumer consumer, int light, int overlay, float r, float g, float b, float a);
    public RenderType m_103119_(ResourceLocation texture) { return RenderType.m_110458_(texture); }

    public void m_102624_(EntityModel<T> other) {
        other.f_102608_ = f_102608_; other.f_102609_ = f_102609_; other.f_102610_ = f_102610_;
    }
}
