// Stand-in for Minecraft's DamageSource: plain, for running the mod outside the game.
package net.minecraft.world.damagesource;

import net.minecraft.tags.*;
import net.minecraft.world.entity.*;

public class DamageSource {
    public final DamageType type;
    public final Entity causing;
    public DamageSource(DamageType t, Entity c) { this.type = t; this.causing = c; }
    public Entity m_7639_() { return causing; }
    public boolean m_269533_(TagKey<DamageType> t) { return t.contains(type.id()); }
}
