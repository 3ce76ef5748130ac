// Stand-in for Minecraft's DamageSources: plain, for running the mod outside the game.
package net.minecraft.world.damagesource;

import net.minecraft.resources.*;
import net.minecraft.world.entity.*;

public class DamageSources {
    private static DamageType type(String i) { return new DamageType(new ResourceLocation(i)); }
    public DamageSource m_269104_(Entity d, Entity c) { return new DamageSource(type("indirect_magic"), c); }
    public DamageSource m_269333_(LivingEntity m) { return new DamageSource(type("mob_attack"), m); }
    public DamageSource m_266530_() { return new DamageSource(type("generic_kill"), null); }
}
