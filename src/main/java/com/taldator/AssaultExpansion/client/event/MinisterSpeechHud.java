/*
 * Draws a 16-pixel speech status icon after GUI overlays render. It appears only while the local
 * player wears the minister hat and has a minister robe. The icon shows the robe's speech state:
 * working, cooling down in two stages, or ready.
 */
package com.taldator.AssaultExpansion.client.event;

import com.taldator.AssaultExpansion.network.MinisterSpeechPacket;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiOverlayEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class MinisterSpeechHud {

    private static final Minecraft mc = Minecraft.m_91087_();

    private static ResourceLocation guiTexture(String name) {
        return new ResourceLocation("assault_expansion", "textures/gui/" + name + ".png");
    }

    @SubscribeEvent
    public static void onRenderGui(RenderGuiOverlayEvent.Post event) {
        if (mc.f_91074_ == null || mc.f_91073_ == null) return;
        
        if (!MinisterSpeechPacket.hasMinisterHat(mc.f_91074_)) return;
        
        ItemStack robe = MinisterSpeechPacket.getMinisterRobe(mc.f_91074_);
        if (robe.m_41619_()) return;
        
        int screenWidth = mc.m_91268_().m_85445_();
        int screenHeight = mc.m_91268_().m_85446_();
        
        // Centres the icon horizontally: on a 427-wide screen x is (427 - 16) / 2 = 205, and y
        // sits 68 pixels above the bottom edge.
        int x = (screenWidth - 16) / 2;
        int y = screenHeight - 68;
        
        int cooldown = MinisterSpeechPacket.getSpeechCooldown(robe);
        int active = MinisterSpeechPacket.getSpeechActive(robe);
        
        ResourceLocation texture;
        // An active speech outranks cooldown, so the work icon shows even when a cooldown is also
        // set; cooldowns above 200 use cool_1, and 200 or less use cool_2.
        if (active > 0) {
            texture = guiTexture("work");
        } else if (cooldown > 0) {
            if (cooldown > 200) {
                texture = guiTexture("cool_1");
            } else {
                texture = guiTexture("cool_2");
            }
        } else {
            texture = guiTexture("ready");
        }
        
        GuiGraphics graphics = event.getGuiGraphics();
        graphics.m_280163_(texture, x, y, 0.0F, 0.0F, 16, 16, 16, 16);
    }
}
