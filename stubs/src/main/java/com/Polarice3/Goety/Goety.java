// Stand-in for Goety's main mod class: plain, for running the mod outside the game.
package com.Polarice3.Goety;

import com.Polarice3.Goety.client.particles.*;
import com.Polarice3.Goety.common.blocks.*;
import com.Polarice3.Goety.common.effects.*;
import com.Polarice3.Goety.common.enchantments.*;
import com.Polarice3.Goety.common.entities.*;
import com.Polarice3.Goety.common.items.*;
import com.Polarice3.Goety.config.*;
import com.Polarice3.Goety.init.*;
import java.util.*;
import java.util.stream.*;
import net.minecraft.resources.*;
import net.minecraftforge.fml.common.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;

@Mod("goety")
public class Goety {
    // Goety's entity loot tables (empty here).
    public static final List<ResourceLocation> LOOT_TABLES = Stream.of("vizier", "envioker", "piker", "cryologer", "preacher", "sorcerer", "minister", "apostle")
            .map(n -> location("entities/" + n)).toList();

    /**
     * Registers only these deferred registers and three common configs, while Goety's real mod
     * class also sets up its own listeners and network.
     */
    public Goety(FMLJavaModLoadingContext context) {
        for (DeferredRegister<?> r : List.of(ModItems.ITEMS, ModBlocks.BLOCKS, ModBlocks.BLOCK_ENTITIES, ModEntityType.ENTITY_TYPES, GoetyEffects.EFFECTS, ModEnchantments.ENCHANTMENTS, ModAttributes.ATTRIBUTES, ModSounds.SOUNDS, ModParticleTypes.PARTICLE_TYPES))
            r.register(context.getModEventBus());
        for (var spec : List.of(MainConfig.SPEC, ItemConfig.SPEC, AttributesConfig.SPEC)) context.registerConfig(ModConfig.Type.COMMON, spec);
    }

    public static ResourceLocation location(String p) { return new ResourceLocation("goety", p); }
}
