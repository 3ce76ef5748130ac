// Stand-in for Goety's GoetyEffects: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.effects;

import net.minecraft.world.effect.*;
import net.minecraftforge.registries.*;

public class GoetyEffects {
    public static final DeferredRegister<MobEffect> EFFECTS = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "goety");
    public static final RegistryObject<MobEffect> ILLAGUE = register("illague", MobEffectCategory.HARMFUL, 0x4B5320);
    public static final RegistryObject<MobEffect> FREEZING = register("freezing", MobEffectCategory.HARMFUL, 0x8FD3FE);
    public static final RegistryObject<MobEffect> STUNNED = register("stunned", MobEffectCategory.HARMFUL, 0xFFFF55);
    public static final RegistryObject<MobEffect> BUFF = register("buff", MobEffectCategory.BENEFICIAL, 0xC83C3C);
    public static final RegistryObject<MobEffect> RALLYING = register("rallying", MobEffectCategory.BENEFICIAL, 0xD4AF37);
    public static final RegistryObject<MobEffect> SUMMON_DOWN = register("summon_down", MobEffectCategory.HARMFUL, 0x2E2E2E);

    /**
     * Bare MobEffects with no behaviour of their own; Goety's illague, freezing and stunned
     * effects are classes of their own.
     */
    private static RegistryObject<MobEffect> register(String n, MobEffectCategory c, int co) { return EFFECTS.register(n, () -> new MobEffect(c, co)); }
}
