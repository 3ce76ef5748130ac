// Stand-in for Minecraft's EntityType: plain, for running the mod outside the game.
package net.minecraft.world.entity;

import net.minecraft.tags.*;
import net.minecraftforge.registries.*;

/**
 * Only the player and item types exist here; Minecraft's EntityType defines every vanilla entity.
 */
public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = new EntityType<>(MobCategory.MISC, 0.6F, 1.8F);
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> f_20461_ = new EntityType<>(MobCategory.MISC, 0.25F, 0.25F);
    public final MobCategory category;
    public final float width, height;

    public EntityType(MobCategory c, float w, float h) { this.category = c; this.width = w; this.height = h; }
    public MobCategory m_20674_() { return category; }
    public boolean m_204039_(TagKey<EntityType<?>> t) { return t.contains(ForgeRegistries.ENTITY_TYPES.getKey(this)); }
}
