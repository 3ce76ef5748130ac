// Stand-in for Goety's ModBlocks and ModBlockEntities: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.blocks;

import com.Polarice3.Goety.common.blocks.entities.*;
import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraftforge.registries.*;

public class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "goety");
    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "goety");
    public static final RegistryObject<Block> PLUSHIE = BLOCKS.register("plushie", () -> new PlushieBlock(0));
    public static final RegistryObject<BlockEntityType<PlushieBlockEntity>> PLUSHIE_ENTITY = BLOCK_ENTITIES.register("plushie", () -> new BlockEntityType<>(PlushieBlockEntity::new, Set.of(PLUSHIE.get())));
}
