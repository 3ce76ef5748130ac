// Stand-in for Minecraft's DamageSource: plain, for running the mod outside the game.
package net.minecraft.world.damagesource;

import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;

public class DamageSource {
    public final DamageType type;
    public final Entity causing, direct;
    public DamageSource(DamageType type, Entity causing) { this(type, causing, causing); }
    public DamageSource(DamageType type, Entity causing, Entity direct) { this.type = type; this.causing = causing; this.direct = direct; }
    public Entity m_7639_() { return causing; }
    public boolean m_269533_(TagKey<DamageType> tag) { return tag.contains(type.id); }
}
