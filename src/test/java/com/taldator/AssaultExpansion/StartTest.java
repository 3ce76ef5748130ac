package com.taldator.AssaultExpansion;

import static org.junit.jupiter.api.Assertions.*;

import com.taldator.AssaultExpansion.item.ModItems;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.Test;

class StartTest {
    @Test
    void itemsAndBlocksAreRegisteredUnderTheModId() {
        assertSame(ModItems.MAGIC_RUBY.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("assault_expansion", "magic_ruby")));
        assertSame(ModItems.PLUSHIE_TALDATOR.get(), ForgeRegistries.BLOCKS.getValue(new ResourceLocation("assault_expansion", "plushie")));
        assertSame(ModItems.PLUSHIE_TALDATOR_ITEM.get(), ForgeRegistries.ITEMS.getValue(new ResourceLocation("assault_expansion", "plushie")));
    }
}
