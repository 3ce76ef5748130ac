/*
 * Does the same for the servant variant: it keeps RipperServantRenderer's drawing and adds a
 * RipperArmorLayer, given this renderer as parent and the model set from m_174027_.
 */
package com.taldator.AssaultExpansion.client.render;

import com.Polarice3.Goety.client.render.RipperServantRenderer;
import com.taldator.AssaultExpansion.client.render.layer.RipperArmorLayer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

public class RipperServantArmorRenderer extends RipperServantRenderer {
    public RipperServantArmorRenderer(EntityRendererProvider.Context pContext) {
        super(pContext);
        this.m_115326_(new RipperArmorLayer<>(this, pContext.m_174027_()));
    }
}
