// Stand-in for Goety's RipperRenderer: plain, for running the mod outside the game.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.client.render.model.*;
import com.Polarice3.Goety.common.entities.hostile.illagers.*;
import net.minecraft.client.renderer.entity.*;

public class RipperRenderer extends MobRenderer<Ripper, RipperModel<Ripper>> {
    public RipperRenderer(EntityRendererProvider.Context c) { super(c, new RipperModel<>(c.m_174023_(RipperModel.LAYER_LOCATION)), 0.5F); }
}
