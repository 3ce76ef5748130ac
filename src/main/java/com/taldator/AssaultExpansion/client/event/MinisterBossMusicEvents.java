/*
 * Client side of the Minister boss music: a packet handler resolves an entity id and either
 * starts, resumes or fades the single shared BOSS_MUSIC instance. BossLoopMusic clears BOSS_MUSIC
 * itself when its fade ends, which lets a later play request create a fresh one.
 */
package com.taldator.AssaultExpansion.client.event;

import com.Polarice3.Goety.common.entities.hostile.illagers.Minister;
import com.taldator.AssaultExpansion.client.audio.BossLoopMusic;
import com.taldator.AssaultExpansion.init.ModSounds;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion", value = Dist.CLIENT)
public class MinisterBossMusicEvents {
	public static AbstractTickableSoundInstance BOSS_MUSIC;

	public static void handleMusicPacket(int entityId, boolean play) {
		Minecraft minecraft = Minecraft.m_91087_();
		ClientLevel level = minecraft.f_91073_;
		if (level == null)
			return;
		
		Entity entity = level.m_6815_(entityId);
		// Ids that do not resolve to a Minister in the client level are ignored, and so is a stop
		// request when no BossLoopMusic is held.
		if (entity instanceof Minister minister) {
			if (play) {
				if (BOSS_MUSIC instanceof BossLoopMusic) {
					((BossLoopMusic) BOSS_MUSIC).resume();
				} else {
					playBossMusic(ModSounds.MINISTER_THEME.get(), null, minister, 1.0f, 1.0f);
				}
			} else if (BOSS_MUSIC instanceof BossLoopMusic) {
				((BossLoopMusic) BOSS_MUSIC).stopMusic();
			}
		}
	}

	public static void playBossMusic(SoundEvent soundEvent, SoundEvent postBossMusic, Mob mob, float volume,
			float pitch) {
		Minecraft minecraft = Minecraft.m_91087_();
		minecraft.m_91397_().m_120186_();
		if (soundEvent == null || !mob.m_6084_()) {
			BOSS_MUSIC = null;
		} else if (BOSS_MUSIC == null) {
			// An existing instance is kept rather than replaced, so a second Minister does not
			// restart the track.
			BOSS_MUSIC = new BossLoopMusic(soundEvent, postBossMusic, mob, volume, pitch);
		}
		// The instance goes to m_120367_ only when m_120403_ returns false for it, so repeated
		// calls with a live instance skip that step.
		if (BOSS_MUSIC != null && !minecraft.m_91106_().m_120403_(BOSS_MUSIC)) {
			minecraft.m_91106_().m_120367_(BOSS_MUSIC);
		}
	}
}
