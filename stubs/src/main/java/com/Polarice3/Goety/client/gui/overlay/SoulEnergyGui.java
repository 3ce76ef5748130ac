// Stand-in for Goety's SoulEnergyGui: plain, for running the mod outside the game.
package com.Polarice3.Goety.client.gui.overlay;

import com.Polarice3.Goety.config.*;
import com.Polarice3.Goety.utils.*;
import net.minecraft.client.*;
import net.minecraft.client.gui.*;
import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraftforge.client.gui.overlay.*;

public class SoulEnergyGui {
    static final ResourceLocation TEXTURE = new ResourceLocation("goety", "textures/gui/soul_energy.png");

    public static void drawHUD(ForgeGui gui, GuiGraphics graphics, float partialTicks, int screenWidth, int screenHeight) {
        Player player = Minecraft.m_91087_().f_91074_;
        if (player != null) {
            int i = screenWidth / 2 + MainConfig.SoulGuiHorizontal.get(), y = screenHeight + MainConfig.SoulGuiVertical.get() - 9;
            graphics.m_280163_(TEXTURE, i, y, 0.0F, 0.0F, 128, 9, 128, 90);
            graphics.m_280163_(TEXTURE, i + 9, y, 9.0F, 18.0F, (int) (117.0F * Math.min(1.0F, (float) SEHelper.getSESouls(player) / MainConfig.MaxSouls.get())), 9, 128, 90);
        }
    }
}
