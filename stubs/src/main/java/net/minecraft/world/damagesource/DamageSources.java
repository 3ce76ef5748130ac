// Stand-in for Minecraft's DamageSources: plain, for running the mod outside the game.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;

public class DamageSources {
    private static DamageType type(String id) { return new DamageType(new ResourceLocation(id)); }
    public DamageSource m_269104_(Entity direct, Entity causing) { return new DamageSource(type("indirect_magic"), causing, direct); }
    public DamageSource m_269333_(LivingEntity mob) { return new DamageSource(type("mob_attack"), mob); }
    public DamageSource m_266530_() { return new DamageSource(type("generic_kill"), null); }
}
