// Stand-in for Minecraft's MobEffects: plain, for running the mod outside the game.
package net.minecraft.world.effect;

import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

/**
 * Only three of Minecraft's effects are defined here.
 */
public class MobEffects {
    public static final MobEffect f_19594_ = reg("bad_omen", MobEffectCategory.NEUTRAL, 745784);
    public static final MobEffect f_19606_ = reg("resistance", MobEffectCategory.BENEFICIAL, 10044730);
    public static final MobEffect f_19596_ = reg("speed", MobEffectCategory.BENEFICIAL, 8171462);
    private static MobEffect reg(String i, MobEffectCategory c, int co) { return BuiltInRegistries.MOB_EFFECT.register(new ResourceLocation(i), new MobEffect(c, co)); }
}
