// Stand-in for Goety's main mod class: plain, for running the mod outside the game.
package com.Polarice3.Goety;

import com.Polarice3.Goety.client.particles.ModParticleTypes;
import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.enchantments.ModEnchantments;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.config.*;
import com.Polarice3.Goety.init.*;
import java.util.List;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;

@Mod("goety")
public class Goety {
    // The entity loot tables Goety ships; the host loads each (empty here) and posts LootTableLoadEvent for it.
    public static final List<ResourceLocation> LOOT_TABLES = Stream.of("vizier", "envioker", "piker", "cryologer", "preacher", "sorcerer", "minister", "apostle")
            .map(n -> location("entities/" + n)).toList();

    public Goety(FMLJavaModLoadingContext context) {
        for (DeferredRegister<?> r : List.of(ModItems.ITEMS, ModBlocks.BLOCKS, ModBlocks.BLOCK_ENTITIES, ModEntityType.ENTITY_TYPES, GoetyEffects.EFFECTS, ModEnchantments.ENCHANTMENTS, ModAttributes.ATTRIBUTES, ModSounds.SOUNDS, ModParticleTypes.PARTICLE_TYPES))
            r.register(context.getModEventBus());
        for (var spec : List.of(MainConfig.SPEC, ItemConfig.SPEC, AttributesConfig.SPEC)) context.registerConfig(ModConfig.Type.COMMON, spec);
    }

    public static ResourceLocation location(String path) { return new ResourceLocation("goety", path); }
}
