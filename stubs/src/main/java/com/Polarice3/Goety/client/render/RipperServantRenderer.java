// Stand-in for Goety's RipperServantRenderer: plain, for running the mod outside the game.
package com.Polarice3.Goety.client.render;

import com.Polarice3.Goety.client.render.model.*;
import com.Polarice3.Goety.common.entities.ally.illager.raider.*;
import net.minecraft.client.renderer.entity.*;

public class RipperServantRenderer extends MobRenderer<RipperServant, RipperModel<RipperServant>> {
    public RipperServantRenderer(EntityRendererProvider.Context c) { super(c, new RipperModel<>(c.m_174023_(RipperModel.LAYER_LOCATION)), 0.5F); }
}
