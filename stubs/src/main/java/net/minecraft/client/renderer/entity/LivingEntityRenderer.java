// Stand-in for Minecraft's LivingEntityRenderer: plain, for running the mod outside the game.
package net.minecraft.client.renderer.entity;

import java.util.*;
import net.minecraft.client.renderer.entity.layers.*;

public abstract class LivingEntityRenderer<T extends net.minecraft.world.entity.LivingEntity, M extends net.minecraft.client.model.EntityModel<T>> extends EntityRenderer<T> implements RenderLayerParent<T, M> {
    protected M f_115290_;
    public final List<RenderLayer<T, M>> layers = new ArrayList<>();

    /**
     * Ignores the shadow radius that Minecraft's renderer stores.
     */
    protected LivingEntityRenderer(EntityRendererProvider.Context c, M m, float s) { super(c); f_115290_ = m; }

    public final boolean m_115326_(RenderLayer<T, M> l) { return layers.add(l); }
    public M m_7200_() { return f_115290_; }
}
