// Stand-in for Minecraft's EntityType: plain, for running the mod outside the game.
package net.minecraft.world.entity;

import net.minecraft.tags.TagKey;
import net.minecraftforge.registries.ForgeRegistries;

public class EntityType<T extends Entity> {
    public static final EntityType<net.minecraft.world.entity.player.Player> f_20532_ = new EntityType<>(MobCategory.MISC, 0.6F, 1.8F);
    public static final EntityType<net.minecraft.world.entity.item.ItemEntity> f_20461_ = new EntityType<>(MobCategory.MISC, 0.25F, 0.25F);
    public final MobCategory category;
    public final float width, height;

    public EntityType(MobCategory category, float width, float height) { this.category = category; this.width = width; this.height = height; }
    public MobCategory m_20674_() { return category; }
    public boolean m_204039_(TagKey<EntityType<?>> tag) { return tag.contains(ForgeRegistries.ENTITY_TYPES.getKey(this)); }
}
