/*
 * Checks what the mod sets up at start. The tests cover registry entries under the
 * assault_expansion id, the creative tab's contents and order, painting variants and sound events,
 * research registration, and the plushie's block entity type. They also cover client curio
 * renderers, the tome's active item property and config loading from a TOML file. The tab test and
 * the config test change shared state, the item registry map and the config folder, and put it
 * back in finally blocks.
 */
package com.taldator.AssaultExpansion;

import static com.taldator.AssaultExpansion.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.blocks.ModBlocks;
import com.Polarice3.Goety.common.research.ResearchList;
import com.taldator.AssaultExpansion.block.PlushieTaldatorBlock;
import com.taldator.AssaultExpansion.client.renderer.*;
import com.taldator.AssaultExpansion.item.ModCreativeModeTabs;
import com.taldator.AssaultExpansion.item.ModResearchList;
import java.lang.reflect.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.Predicate;
import net.minecraft.client.renderer.item.ClampedItemPropertyFunction;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraft.world.item.*;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

class StartTest {
    static ResourceLocation id(String path) { return new ResourceLocation("assault_expansion", path); }

    @Test
    void itemsAndBlocksAreRegisteredUnderTheModId() {
        assertSame(MAGIC_RUBY.get(), ForgeRegistries.ITEMS.getValue(id("magic_ruby")));
        assertSame(PLUSHIE_TALDATOR.get(), ForgeRegistries.BLOCKS.getValue(id("plushie")));
        assertSame(PLUSHIE_TALDATOR_ITEM.get(), ForgeRegistries.ITEMS.getValue(id("plushie")));
    }

    @Test
    @SuppressWarnings("unchecked")
    void creativeTabListsTheItemsInOrderAndThePaintingsOnlyWithGoety() throws Exception {
        CreativeModeTab tab = ModCreativeModeTabs.TAB.get();
        assertSame(tab, BuiltInRegistries.CREATIVE_MODE_TAB.m_7745_(id("assault_expansion")));
        assertEquals("Assault Expansion", tab.title.getString());
        assertSame(MAGIC_RUBY.get(), tab.icon.get().m_41720_());
        // Expected tab order as registry paths with the mod prefix dropped, joined by single
        // spaces.
        String items = "magic_ruby frozen_tear pale_steel_nugget ruby_scroll ruby_pass royal_summons magic_crown emerald_bow conquest_belt"
            + " sorcerer_robe stone_sorcerer_robe iron_sorcerer_robe gold_sorcerer_robe emerald_sorcerer_robe diamond_sorcerer_robe ruby_sorcerer_robe"
            + " minister_hat_2 minister_hat_3 minister_robe minister_robe_2 minister_robe_3 magic_mastery_necklace stone_magic_mastery_necklace"
            + " iron_magic_mastery_necklace gold_magic_mastery_necklace emerald_magic_mastery_necklace diamond_magic_mastery_necklace"
            + " ruby_magic_mastery_necklace iron_ripper_armor gold_ripper_armor diamond_ripper_armor netherite_ripper_armor pale_steel_helmet"
            + " pale_steel_chestplate pale_steel_leggings pale_steel_boots pale_steel_spear privileged_staff preaching_tome music_discs_minister"
            + " music_discs_apostle_nether plushie";
        // Two goety haunted paintings follow the mod's items, and their EntityTag variants name
        // the mod's two painting variants, in order.
        assertEquals(items + " goety:haunted_painting goety:haunted_painting", shown(tab));
        List<ItemStack> stacks = tab.m_261235_();
        assertEquals(List.of("assault_expansion:minister_meme", "assault_expansion:vizier_meme"), stacks.subList(stacks.size() - 2, stacks.size()).stream()
            .map(s -> s.m_41783_().m_128469_("EntityTag").m_128461_("variant")).toList());

        // Reaches into the registry's private byId map by reflection to hide the goety painting
        // item. A copy is saved first and restored in finally, so later tests see the full
        // registry.
        Field f = BuiltInRegistries.f_257033_.getClass().getDeclaredField("byId");
        f.setAccessible(true);
        Map<ResourceLocation, Item> byId = (Map<ResourceLocation, Item>) f.get(BuiltInRegistries.f_257033_);
        Map<ResourceLocation, Item> saved = new LinkedHashMap<>(byId);
        byId.remove(new ResourceLocation("goety", "haunted_painting"));
        try {
            // With that item gone, the tab lists only the mod's own items.
            assertEquals(items, shown(tab));
        } finally {
            byId.clear();
            byId.putAll(saved);
        }
    }

    /**
     * Rebuilds the tab contents, then lists each item's registry key with only the mod namespace
     * removed, so other mods' items keep theirs, as goety:haunted_painting does.
     */
    static String shown(CreativeModeTab tab) {
        tab.m_269498_(new CreativeModeTab.ItemDisplayParameters(false));
        return String.join(" ", tab.m_261235_().stream().map(s -> ForgeRegistries.ITEMS.getKey(s.m_41720_()).toString().replace("assault_expansion:", "")).toList());
    }

    @Test
    void paintingVariantsAndSoundEventsAreRegistered() {
        for (String p : List.of("minister_meme", "vizier_meme")) {
            PaintingVariant v = BuiltInRegistries.PAINTING_VARIANT.m_7745_(id(p));
            // Each variant must be 32 by 32; the path is the failure message.
            assertEquals(List.of(32, 32), List.of(v.width, v.height), p);
        }
        // Each sound event's own location must equal the id it is registered under.
        for (String p : "minister_theme_disc minister_theme minister_theme_post apostle_theme_nether_disc apostle_theme_nether".split(" "))
            assertEquals(id(p), ForgeRegistries.SOUND_EVENTS.getValue(id(p)).m_11660_());
    }

    @Test
    void commonSetupRegistersRubyResearchAndAddsThePlushieToGoetysPlushieType() {
        assertSame(ModResearchList.RUBY, ResearchList.getResearch("ruby"));
        var type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(new ResourceLocation("goety", "plushie"));
        // The goety plushie block entity type must accept the mod's plushie block as well as
        // goety's own.
        assertTrue(type.m_155262_(PlushieTaldatorBlock.BLOCK.m_49966_()));
        assertTrue(type.m_155262_(ModBlocks.PLUSHIE.get().m_49966_()));
    }

    @Test
    void clientSetupRegistersCurioRenderersAndTheTomesActiveProperty() {
        renders(MagicCrownRenderer.class, MAGIC_CROWN);
        renders(EmeraldBowRenderer.class, EMERALD_BOW);
        renders(ConquestBeltRenderer.class, CONQUEST_BELT);
        renders(SorcererRobeRenderer.class, SORCERER_ROBE, STONE_SORCERER_ROBE, IRON_SORCERER_ROBE, GOLD_SORCERER_ROBE, EMERALD_SORCERER_ROBE,
            DIAMOND_SORCERER_ROBE, RUBY_SORCERER_ROBE);
        renders(MinisterRobeRenderer.class, MINISTER_ROBE, MINISTER_ROBE_2, MINISTER_ROBE_3);
        renders(MinisterHatRenderer.class, MINISTER_HAT_2, MINISTER_HAT_3);
        renders(MagicMasteryNecklaceRenderer.class, MAGIC_MASTERY_NECKLACE, STONE_MAGIC_MASTERY_NECKLACE, IRON_MAGIC_MASTERY_NECKLACE,
            GOLD_MAGIC_MASTERY_NECKLACE, EMERALD_MAGIC_MASTERY_NECKLACE, DIAMOND_MAGIC_MASTERY_NECKLACE, RUBY_MAGIC_MASTERY_NECKLACE);
        renders(PlushieTaldatorCurioRenderer.class, PLUSHIE_TALDATOR_ITEM);

        // The tome's "active" property: 1 while the player holds use, 0 once released.
        ServerPlayer p = Game.player();
        ItemStack tome = Game.stack(PREACHING_TOME);
        // The tome is put in the main hand first, so the use call on MAIN_HAND and the property
        // read both see it.
        p.m_8061_(EquipmentSlot.MAINHAND, tome);
        ClampedItemPropertyFunction active = ItemProperties.m_117829_(tome.m_41720_(), new ResourceLocation("active"));
        assertEquals(0, active.m_142187_(tome, null, p, 0));
        tome.m_41720_().m_7203_(p.m_9236_(), p, InteractionHand.MAIN_HAND);
        assertEquals(1, active.m_142187_(tome, null, p, 0));
        p.m_5810_();
        assertEquals(0, active.m_142187_(tome, null, p, 0));
    }

    @SafeVarargs
    static void renders(Class<?> renderer, RegistryObject<Item>... items) {
        for (RegistryObject<Item> i : items) assertInstanceOf(renderer, CuriosRendererRegistry.getRenderer(i.get()).orElseThrow(), i.getId().toString());
    }

    @Test
    void configValuesAreReadFromTheConfigFile() throws Exception {
        Path dir = Path.of("config"), file = dir.resolve("assault_expansion-common.toml");
        // Records whether the config folder existed, so cleanup removes only a folder this test
        // made.
        boolean made = !Files.exists(dir);
        Files.createDirectories(dir);
        // The unknown id nowhere:missing is dropped, leaving only the magic ruby in the item set.
        Files.writeString(file, "logDirtBlock = false\nmagicNumber = 7\nmagicNumberIntroduction = \"Seven: \"\nitems = [\"assault_expansion:magic_ruby\", \"nowhere:missing\"]\n");
        try {
            loadCommonConfig();
            assertEquals(List.of(false, 7, "Seven: ", Set.of(MAGIC_RUBY.get())), List.of(Config.logDirtBlock, Config.magicNumber, Config.magicNumberIntroduction, Config.items));
        } finally {
            Files.delete(file);
            if (made) Files.delete(dir);
            // Reloading after the file is deleted brings the defaults back, which the last line
            // checks.
            loadCommonConfig();
        }
        assertEquals(List.of(true, 42, "The magic number is... ", Set.of(Items.f_42416_)), List.of(Config.logDirtBlock, Config.magicNumber, Config.magicNumberIntroduction, Config.items));
    }

    // The host's own config loading, as at start: reads config/<file> if there, then fires the loading event.
    static void loadCommonConfig() throws Exception {
        // Calls the private static loader by reflection with a filter that lets only COMMON
        // configs load.
        Method load = StandInHost.class.getDeclaredMethod("loadConfigs", Predicate.class);
        load.setAccessible(true);
        load.invoke(null, (Predicate<ModConfig.Type>) t -> t == ModConfig.Type.COMMON);
    }
}
