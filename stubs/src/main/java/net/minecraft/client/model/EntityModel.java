// Stand-in for Minecraft's EntityModel: plain, for running the mod outside the game.
package net.minecraft.client.model;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.resources.*;

public abstract class EntityModel<T extends net.minecraft.world.entity.Entity> {
    public float f_102608_;
    public boolean f_102609_, f_102610_ = true;

    public abstract void m_6973_(T e, float l, float li, float a, float n, float h);
    public void m_6839_(T e, float l, float li, float p) {}
    public abstract void m_7695_(PoseStack p, VertexConsumer c, int l, int o, float r, float g, float b, float a);
    /**
     * Always cutout-no-cull; Minecraft's model uses the type function given to its constructor.
     */
    public RenderType m_103119_(ResourceLocation t) { return RenderType.m_110458_(t); }

    public void m_102624_(EntityModel<T> o) { o.f_102608_ = f_102608_; o.f_102609_ = f_102609_; o.f_102610_ = f_102610_; }
}
