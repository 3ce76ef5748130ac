// Stand-in for Minecraft's MobEffects: plain, for running the mod outside the game.
package net.minecraft.world.effect;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public class MobEffects {
    public static final MobEffect f_19594_ = reg("bad_omen", MobEffectCategory.NEUTRAL, 745784);
    public static final MobEffect f_19606_ = reg("resistance", MobEffectCategory.BENEFICIAL, 10044730);
    public static final MobEffect f_19596_ = reg("strength", MobEffectCategory.BENEFICIAL, 9643043);
    private static MobEffect reg(String id, MobEffectCategory c, int color) { return BuiltInRegistries.MOB_EFFECT.register(new ResourceLocation(id), new MobEffect(c, color)); }
}
