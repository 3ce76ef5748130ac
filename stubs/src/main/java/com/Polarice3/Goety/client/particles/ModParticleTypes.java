// Stand-in for Goety's ModParticleTypes: plain, for running the mod outside the game.
package com.Polarice3.Goety.client.particles;

import net.minecraft.core.particles.*;
import net.minecraftforge.registries.*;

public class ModParticleTypes {
    public static final DeferredRegister<ParticleType<?>> PARTICLE_TYPES = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "goety");
    public static final RegistryObject<SimpleParticleType> HEAL_EFFECT_2 = PARTICLE_TYPES.register("heal_effect_2", () -> new SimpleParticleType(false));
}
