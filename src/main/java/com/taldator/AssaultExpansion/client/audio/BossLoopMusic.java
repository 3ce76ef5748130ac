/*
 * Plays a looping music track tied to one mob and fades it each tick, depending on whether the mob
 * is still reported alive and whether stopping was requested. MinisterBossMusicEvents creates it
 * and keeps it in the shared BOSS_MUSIC field. Once the fade reaches zero, the instance clears
 * that field, so the next play request builds a new one.
 */
package com.taldator.AssaultExpansion.client.audio;

import com.taldator.AssaultExpansion.client.event.MinisterBossMusicEvents;

import net.minecraft.client.Minecraft;
import net.minecraft.client.resources.sounds.AbstractTickableSoundInstance;
import net.minecraft.client.resources.sounds.SoundInstance;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Mob;

public class BossLoopMusic extends AbstractTickableSoundInstance {
	protected final Mob mobEntity;
	private final float trueVolume;
	private int timeUntilFade;
	private int fadeProgress;
	protected final SoundEvent postBossMusic;
	private boolean stopping;

	public BossLoopMusic(SoundEvent soundEvent, SoundEvent postBossMusic, Mob mobEntity, float volume, float pitch) {
		super(soundEvent, SoundSource.MUSIC, SoundInstance.m_235150_());
		this.timeUntilFade = 80;
		this.fadeProgress = 20;
		this.stopping = false;
		this.mobEntity = mobEntity;
		this.postBossMusic = postBossMusic;
		f_119575_ = mobEntity.m_20185_();
		f_119576_ = mobEntity.m_20186_();
		f_119577_ = mobEntity.m_20189_();
		f_119578_ = true;
		f_119579_ = 0;
		trueVolume = volume;
		f_119574_ = pitch;
		// fadeProgress starts at 20 of 40, so with volume 1.0 the first value here is 0.5; it
		// rises to 1.0 over 20 ticks while the mob lives.
		f_119573_ = fadeProgress / 40.0f / volume;
	}

	public boolean m_7767_() {
		return true;
	}

	public void stopMusic() {
		this.stopping = true;
		// Zeroing the delay skips the 80-tick wait, so the fade-out starts on the next tick.
		this.timeUntilFade = 0;
	}

	public void resume() {
		this.stopping = false;
		this.timeUntilFade = 80;
	}

	public void m_7788_() {
		boolean dead = this.mobEntity.m_213877_() || this.mobEntity.m_21224_() || !this.mobEntity.m_6084_();
		// Example: after stopMusic, fadeProgress drops by one per tick from at most 40 and reaches
		// 0 within 40 ticks; a dead or removed mob first waits out the 80-tick delay.
		if (this.stopping || dead) {
			if (this.timeUntilFade > 0) {
				--this.timeUntilFade;
			} else if (this.fadeProgress > 0) {
				--this.fadeProgress;
			}
		} else {
			this.timeUntilFade = 80;
			if (this.fadeProgress < 40) {
				++this.fadeProgress;
			}
		}
		f_119575_ = mobEntity.m_20185_();
		f_119576_ = mobEntity.m_20186_();
		f_119577_ = mobEntity.m_20189_();
		f_119573_ = fadeProgress / 40.0f / trueVolume;
		if (this.fadeProgress < 1) {
			MinisterBossMusicEvents.BOSS_MUSIC = null;
			m_119609_();
			Minecraft.m_91087_().m_91397_().m_120183_();
		}
	}
}
