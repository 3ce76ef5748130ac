// Stand-in for Goety's ClientEvents: plain, for running the mod outside the game.
package com.Polarice3.Goety.client.events;

import com.Polarice3.Goety.client.gui.overlay.*;
import com.Polarice3.Goety.client.render.model.*;
import com.Polarice3.Goety.common.entities.boss.*;
import com.Polarice3.Goety.init.*;
import net.minecraft.client.*;
import net.minecraft.client.resources.sounds.*;
import net.minecraft.sounds.*;
import net.minecraft.world.entity.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.client.gui.overlay.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;

@Mod.EventBusSubscriber(modid = "goety", value = Dist.CLIENT)
public class ClientEvents {
    public static BossMusic BOSS_MUSIC;
    private static final ForgeGui GUI = new ForgeGui();

    @SubscribeEvent
    public static void onEntityTick(LivingEvent.LivingTickEvent event) {
        if (event.getEntity() instanceof Apostle apostle && apostle.m_9236_().m_5776_() && apostle.m_6084_()) playBossMusic(ModSounds.APOSTLE_THEME.get(), ModSounds.APOSTLE_THEME_POST.get(), apostle);
    }

    @SubscribeEvent
    public static void onRenderOverlay(RenderGuiOverlayEvent.Post event) {
        Minecraft mc = Minecraft.m_91087_();
        SoulEnergyGui.drawHUD(GUI, event.getGuiGraphics(), mc.getPartialTick(), mc.m_91268_().m_85445_(), mc.m_91268_().m_85446_());
    }

    public static void playBossMusic(SoundEvent sound, SoundEvent post, Mob mob) {
        Minecraft mc = Minecraft.m_91087_();
        if (BOSS_MUSIC != null && mc.m_91106_().m_120403_(BOSS_MUSIC)) return;
        mc.m_91397_().m_120186_();
        mc.m_91106_().m_120367_(BOSS_MUSIC = new BossMusic(sound, post, mob));
    }

    public static class BossMusic extends AbstractTickableSoundInstance {
        public final Mob mob;
        public final SoundEvent post;
        BossMusic(SoundEvent s, SoundEvent p, Mob m) { super(s, SoundSource.MUSIC, SoundInstance.m_235150_()); this.mob = m; this.post = p; f_119578_ = true; }
        public void m_7788_() { if (!mob.m_6084_()) m_119609_(); }
    }

    @Mod.EventBusSubscriber(modid = "goety", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void onLayers(EntityRenderersEvent.RegisterLayerDefinitions e) { e.registerLayerDefinition(RipperModel.LAYER_LOCATION, RipperModel::createBodyLayer); }
    }
}
