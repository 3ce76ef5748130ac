package com.taldator.AssaultExpansion.client.renderer;

import com.taldator.AssaultExpansion.client.event.MinisterRenderEvents;
import com.taldator.AssaultExpansion.client.event.MinisterSpeechAnimation;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.util.Mth;

/**
 * Player layer that tilts the local player's f_102810_ part while MinisterSpeechAnimation reports a
 * lean factor above zero.
 */
public class SpeechLeanLayer extends RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> {
    /**
     * Set by the first constructed layer and never cleared, so isInstalled reports whether any
     * instance was ever made.
     */
    private static boolean installed;

    public SpeechLeanLayer(RenderLayerParent<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>> parent) {
        super(parent);
        installed = true;
    }

    public static boolean isInstalled() {
        return installed;
    }

    @Override
    public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, AbstractClientPlayer player,
            float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks,
            float netHeadYaw, float headPitch) {
        PlayerModel<AbstractClientPlayer> model = m_117386_();
        float lean = MinisterSpeechAnimation.getLeanFactor();
        // Leaves the model untouched when there is no lean, the robe is not visible or the player is
        // not the local one, whose speech the lean belongs to.
        if (lean <= 0.0F || !MinisterRenderEvents.isMinisterRobeVisible(player) || player != Minecraft.m_91087_().f_91074_) return;

        // A lean of 1 gives 22.5 degrees, about 0.393 radians.
        float rad = (float)Math.toRadians(22.5) * lean;
        float sin = Mth.m_14031_(rad);
        float cos = Mth.m_14089_(rad);

        model.f_102810_.f_104203_ = rad;

        // The offsets trace a circle of radius 12. At full lean they are about 0.91 and -4.59.
        // When m_6047_ is true, only the rotation applies.
        if (!player.m_6047_()) {
            model.f_102810_.f_104201_ = 12.0f * (1.0f - cos);
            model.f_102810_.f_104202_ = -12.0f * sin;
        }
    }
}
