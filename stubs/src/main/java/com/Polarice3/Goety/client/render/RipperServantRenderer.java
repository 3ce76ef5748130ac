// Stand-in for Goety's RipperServantRenderer: plain, for running the mod outside the game.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.client.render.model.RipperModel;
import com.Polarice3.Goety.common.entities.ally.illager.raider.RipperServant;
import net.minecraft.client.renderer.entity.*;

public class RipperServantRenderer extends MobRenderer<RipperServant, RipperModel<RipperServant>> {
    public RipperServantRenderer(EntityRendererProvider.Context context) { super(context, new RipperModel<>(context.m_174023_(RipperModel.LAYER_LOCATION)), 0.5F); }
}
