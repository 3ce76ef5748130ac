/*
 * While Robe Casting is active, draws a progress strip over the soul energy HUD after Goety has
 * drawn it. The strip's width comes from the cast progress read from RobeCastingClient.
 */
package com.taldator.AssaultExpansion.mixin;

import com.Polarice3.Goety.Goety;
import com.Polarice3.Goety.client.gui.overlay.SoulEnergyGui;
import com.Polarice3.Goety.config.MainConfig;
import com.taldator.AssaultExpansion.client.event.RobeCastingClient;
import com.mojang.blaze3d.systems.RenderSystem;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraftforge.client.gui.overlay.ForgeGui;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * During Robe Casting, draws a linear progress bar on the soul energy HUD that tracks cast time.
 */
@Mixin(value = SoulEnergyGui.class, remap = false)
public abstract class SoulEnergyGuiMixin {

    @Inject(method = "drawHUD", at = @At("TAIL"))
    private static void assault_expansion$onDrawHUD(ForgeGui gui, GuiGraphics guiGraphics,
                                                     float partialTicks, int screenWidth, int screenHeight,
                                                     CallbackInfo ci) {
        if (!RobeCastingClient.isCasting()) return;
        Minecraft minecraft = Minecraft.m_91087_();
        // Nothing is drawn when there is no local player.
        if (minecraft.f_91074_ == null) return;

        // The anchor is the horizontal screen center and the bottom edge, each shifted by the
        // configured soul GUI offsets.
        int x = screenWidth / 2 + MainConfig.SoulGuiHorizontal.get();
        int y = screenHeight + MainConfig.SoulGuiVertical.get();

        float progress = RobeCastingClient.getCastProgress();
        // The width is truncated toward zero: progress 0.5 gives 58 of the 117 pixels, and 1.0
        // gives all 117.
        int useTime = (int) (117.0F * progress);

        RenderSystem.setShaderTexture(0, Goety.location("textures/gui/soul_energy.png"));
        // Draws a slice useTime pixels wide and 9 tall, taken from texture coordinates (9, 27) of
        // the 128 by 90 texture, placed 9 pixels right of and 9 pixels above the anchor.
        guiGraphics.m_280163_(Goety.location("textures/gui/soul_energy.png"),
            x + 9, y - 9, 9.0F, 27.0F, useTime, 9, 128, 90);
    }
}
