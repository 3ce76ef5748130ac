// Stand-in for Minecraft's SoundEvents: plain, for running the mod outside the game.
package net.minecraft.sounds;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Registers five sound events, while Minecraft's SoundEvents registers every vanilla sound.
 */
public class SoundEvents {
    public static final SoundEvent f_11677_ = register("item.armor.equip_iron");
    public static final SoundEvent f_11679_ = register("item.armor.equip_netherite");
    public static final SoundEvent f_11862_ = register("entity.evoker.cast_spell");
    public static final SoundEvent f_11877_ = register("entity.firework_rocket.large_blast");
    public static final SoundEvent f_11937_ = register("block.fire.extinguish");

    private static SoundEvent register(String i) { return BuiltInRegistries.SOUND_EVENT.register(new ResourceLocation(i), SoundEvent.m_262824_(new ResourceLocation(i))); }
}
