// Stand-in for Minecraft's Minecraft: plain, for running the mod outside the game.
package net.minecraft.client;

import com.mojang.blaze3d.platform.*;
import net.minecraft.client.model.geom.*;
import net.minecraft.client.multiplayer.*;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.sounds.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;

public class Minecraft {
    private static Minecraft instance;
    public LocalPlayer f_91074_;
    public ClientLevel f_91073_;
    public User user = new User("Dev");
    public float partialTick;
    private final Window window = new Window();
    private final SoundManager soundManager = new SoundManager();
    private final MusicManager musicManager = new MusicManager(soundManager);
    private final EntityModelSet modelSet = new EntityModelSet();
    private final EntityRenderDispatcher renderDispatcher = new EntityRenderDispatcher(modelSet);

    /**
     * Built lazily here; Minecraft's constructor sets the instance at startup.
     */
    public static Minecraft m_91087_() { if (instance == null) instance = new Minecraft(); return instance; }

    public User m_91094_() { return user; }
    public Window m_91268_() { return window; }
    public SoundManager m_91106_() { return soundManager; }
    public MusicManager m_91397_() { return musicManager; }
    public EntityModelSet m_167973_() { return modelSet; }
    public EntityRenderDispatcher m_91290_() { return renderDispatcher; }
    public float getPartialTick() { return partialTick; }

    /**
     * Ticks only level, music and sound, far less than Minecraft's tick.
     */
    public void tick() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (f_91073_ != null) f_91073_.tick();
        musicManager.m_120183_();
        soundManager.tick();
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }
}
