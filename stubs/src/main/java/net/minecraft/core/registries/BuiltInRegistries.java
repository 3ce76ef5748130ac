// Stand-in for Minecraft's BuiltInRegistries: plain, for running the mod outside the game.
package net.minecraft.core.registries;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.core.particles.*;
import net.minecraft.resources.*;
import net.minecraft.sounds.*;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.*;
import net.minecraft.world.item.enchantment.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;

public class BuiltInRegistries {
    private static final Map<ResourceKey<?>, Registry<?>> BY_KEY = new HashMap<>();
    /**
     * Registries here never freeze, so registering late succeeds, whereas Minecraft throws when
     * something writes to a frozen registry.
     */
    public static final Registry<Item> f_257033_ = make(Registries.f_256913_);
    public static final Registry<Block> BLOCK = make(Registries.BLOCK);
    public static final Registry<EntityType<?>> ENTITY_TYPE = make(Registries.ENTITY_TYPE);
    public static final Registry<MobEffect> MOB_EFFECT = make(Registries.MOB_EFFECT);
    public static final Registry<SoundEvent> SOUND_EVENT = make(Registries.SOUND_EVENT);
    public static final Registry<Attribute> ATTRIBUTE = make(Registries.ATTRIBUTE);
    public static final Registry<BlockEntityType<?>> BLOCK_ENTITY_TYPE = make(Registries.BLOCK_ENTITY_TYPE);
    public static final Registry<RecipeSerializer<?>> RECIPE_SERIALIZER = make(Registries.RECIPE_SERIALIZER);
    public static final Registry<PaintingVariant> PAINTING_VARIANT = make(Registries.PAINTING_VARIANT);
    public static final Registry<CreativeModeTab> CREATIVE_MODE_TAB = make(Registries.f_279569_);
    public static final Registry<ParticleType<?>> PARTICLE_TYPE = make(Registries.PARTICLE_TYPE);
    public static final Registry<Enchantment> ENCHANTMENT = make(Registries.ENCHANTMENT);

    static {
        // Reading these loads Items and Blocks, which register the vanilla entries.
        Object[] vanilla = {Items.f_41852_, Blocks.f_50493_};
    }

    private static <T> Registry<T> make(ResourceKey<? extends Registry<T>> k) { Registry<T> r = new Registry<>(k); BY_KEY.put(k, r); return r; }
    @SuppressWarnings("unchecked")
    public static <T> Registry<T> registry(ResourceKey<? extends Registry<T>> k) { return (Registry<T>) BY_KEY.get(k); }
}
