/*
 * Extends RipperRenderer so that every Ripper it draws also passes through a RipperArmorLayer,
 * built with this renderer as parent and the context's model set.
 */
package com.taldator.AssaultExpansion.client.render;

import com.Polarice3.Goety.client.render.RipperRenderer;
import com.taldator.AssaultExpansion.client.render.layer.RipperArmorLayer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RipperArmorRenderer extends RipperRenderer {
    public RipperArmorRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        this.m_115326_(new RipperArmorLayer<>(this, pContext.m_174027_()));
    }
}
