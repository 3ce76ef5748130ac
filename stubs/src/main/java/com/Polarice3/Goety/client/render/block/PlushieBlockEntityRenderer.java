// Stand-in for Goety's PlushieBlockEntityRenderer: plain, for running the mod outside the game.
package com.Polarice3.Goety.client.render.block;

import com.mojang.blaze3d.vertex.*;
import com.mojang.math.*;
import java.util.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.renderer.*;
import net.minecraft.client.renderer.texture.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.state.*;

public class PlushieBlockEntityRenderer {
    private static final ModelPart CUBE = new ModelPart(List.<float[]>of(new float[]{0, 0, 0, 0, 0, 16, 16, 16, 0, 0}), Map.of());

    public static void renderItemPlushie(ItemStack stack, BlockState state, float rotation, PoseStack poseStack, MultiBufferSource buffer, int light) {
        ResourceLocation id = BuiltInRegistries.BLOCK.m_7981_(state.m_60734_());
        poseStack.m_85836_();
        poseStack.m_85837_(0.5, 0.0, 0.5);
        poseStack.m_252781_(Axis.f_252436_.m_252977_(rotation));
        poseStack.m_85837_(-0.5, 0.0, -0.5);
        CUBE.m_104306_(poseStack, buffer.m_6299_(RenderType.m_110458_(new ResourceLocation(id.m_135827_(), "textures/block/" + id.m_135815_() + ".png"))), light, OverlayTexture.f_118083_, 1, 1, 1, 1);
        poseStack.m_85849_();
    }
}
