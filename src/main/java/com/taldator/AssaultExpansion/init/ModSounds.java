/*
 * Declares the mod's sound events in a deferred register under the "assault_expansion" namespace.
 * Each entry's registry name matches the path of its sound location. Nothing reaches the game
 * registry until register(IEventBus) attaches SOUNDS to the mod event bus.
 */
package com.taldator.AssaultExpansion.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "assault_expansion");

    public static final RegistryObject<SoundEvent> MUSIC_DISC_MINISTER = create("minister_theme_disc");
    public static final RegistryObject<SoundEvent> MINISTER_THEME = create("minister_theme");
    public static final RegistryObject<SoundEvent> MINISTER_THEME_POST = create("minister_theme_post");
    public static final RegistryObject<SoundEvent> MUSIC_DISC_APOSTLE_NETHER = create("apostle_theme_nether_disc");
    public static final RegistryObject<SoundEvent> APOSTLE_THEME_NETHER = create("apostle_theme_nether");

    /**
     * Builds the SoundEvent right away, during class initialisation, and registers a supplier that
     * returns that same instance. A duplicate name would register the same key twice.
     */
    private static RegistryObject<SoundEvent> create(String name) {
        SoundEvent event = SoundEvent.m_262824_(
                new ResourceLocation("assault_expansion", name));
        return SOUNDS.register(name, () -> event);
    }

    public static void register(IEventBus eventBus) {
        SOUNDS.register(eventBus);
    }
}
