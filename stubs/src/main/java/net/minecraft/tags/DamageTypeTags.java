// Stand-in for Minecraft's DamageTypeTags: plain, for running the mod outside the game.
package net.minecraft.tags;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.*;

public class DamageTypeTags {
    public static final TagKey<DamageType> f_268731_ = create("witch_resistant_to"), f_268745_ = create("is_fire"), f_268415_ = create("is_explosion");

    private static TagKey<DamageType> create(String i) { return TagKey.m_203882_(Registries.DAMAGE_TYPE, new ResourceLocation(i)); }
}
