// Stand-in for Minecraft's RenderLayer: plain, for running the mod outside the game.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.entity.*;

public abstract class RenderLayer<T extends net.minecraft.world.entity.Entity, M extends net.minecraft.client.model.EntityModel<T>> {
    private final RenderLayerParent<T, M> renderer;

    public RenderLayer(RenderLayerParent<T, M> r) { this.renderer = r; }

    public M m_117386_() { return renderer.m_7200_(); }
    public abstract void m_6494_(PoseStack p, MultiBufferSource b, int l, T e, float li, float lim, float pa, float a, float n, float h);
}
