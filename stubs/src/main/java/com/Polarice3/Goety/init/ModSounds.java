// Stand-in for Goety's ModSounds: plain, for running the mod outside the game.
package com.Polarice3.Goety.init;

import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraftforge.registries.*;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "goety");
    public static final RegistryObject<SoundEvent> PLUSHIE_SQUEEZE = register("plushie_squeeze");
    public static final RegistryObject<SoundEvent> BOSS_POST = register("boss_post");
    public static final RegistryObject<SoundEvent> HEAL_SPELL = register("heal_spell");
    public static final RegistryObject<SoundEvent> SUMMON_SPELL = register("summon_spell");
    public static final RegistryObject<SoundEvent> VANGUARD_SUMMON = register("vanguard_summon");
    public static final RegistryObject<SoundEvent> APOSTLE_THEME = register("apostle_theme");
    public static final RegistryObject<SoundEvent> APOSTLE_THEME_POST = register("apostle_theme_post");
    public static final RegistryObject<SoundEvent> MINISTER_SPEECH = register("minister_speech");

    private static RegistryObject<SoundEvent> register(String n) { return SOUNDS.register(n, () -> SoundEvent.m_262824_(new ResourceLocation("goety", n))); }
}
