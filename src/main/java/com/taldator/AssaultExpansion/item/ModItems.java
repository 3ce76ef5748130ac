/*
 * Declares every item and the one block of the mod as lazy RegistryObjects on two Forge
 * DeferredRegisters that share the "assault_expansion" namespace. Each supplier runs only when
 * Forge fills the matching registry, so constructors such as SorcererRobeItem or RipperArmorItem
 * are not called at class load. Most entries pass fixed numbers, or texture locations built by
 * curiosTexture, into their item classes. register attaches both registers, plus the block entity
 * register from ModBlockEntities, to the event bus, and nothing here is registered before that
 * call.
 */
package com.taldator.AssaultExpansion.item;

import com.taldator.AssaultExpansion.block.PlushieTaldatorBlock;
import com.taldator.AssaultExpansion.block.entity.ModBlockEntities;
import com.taldator.AssaultExpansion.init.ModSounds;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.RecordItem;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {

    // Helper that builds the Curios texture resource for one of this mod's items.
    private static ResourceLocation curiosTexture(String path) {
        // Maps a short name to a PNG under the Curios texture folder, e.g. "level_1" gives
        // assault_expansion:textures/models/curios/level_1.png; the name is used as given, so it
        // must not carry an extension.
        return new ResourceLocation("assault_expansion", "textures/models/curios/" + path + ".png");
    }

    /**
     * Item entries are added to this register in field order, and ids must be unique within it,
     * since Forge rejects a repeated id.
     */
    public static final DeferredRegister<Item> ITEMS =
            DeferredRegister.create(ForgeRegistries.ITEMS, "assault_expansion");

    /**
     * Holds only the plushie block, and register attaches it alongside ITEMS.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "assault_expansion");

    public static final RegistryObject<Item> MAGIC_RUBY = ITEMS.register("magic_ruby",
            () -> new Item(new Item.Properties()));

    /**
     * Unlike the plain crafting items, this one sets two properties: a value of 1 and RARE rarity.
     */
    public static final RegistryObject<Item> RUBY_PASS = ITEMS.register("ruby_pass",
            () -> new Item(new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE)));

    public static final RegistryObject<Item> MAGIC_CROWN = ITEMS.register("magic_crown",
            () -> new MagicCrownItem());

    /**
     * A constructor reference works as the supplier because EmeraldBowItem has a no-argument
     * constructor; after registration, get() returns the one instance it built.
     */
    public static final RegistryObject<Item> EMERALD_BOW = ITEMS.register("emerald_bow", EmeraldBowItem::new);

    public static final RegistryObject<Item> CONQUEST_BELT = ITEMS.register("conquest_belt", ConquestBeltItem::new);

    public static final RegistryObject<Item> PALE_STEEL_NUGGET = ITEMS.register("pale_steel_nugget",
            () -> new Item(new Item.Properties()));

    public static final RegistryObject<Item> PALE_STEEL_SPEAR = ITEMS.register("pale_steel_spear",
            () -> new PaleSteelSpearItem());

    public static final RegistryObject<Item> PREACHING_TOME = ITEMS.register("preaching_tome", PreachingTomeItem::new);

    public static final RegistryObject<Item> RUBY_SCROLL = ITEMS.register("ruby_scroll", RubyScrollItem::new);

    // --- Sorcerer's Robes: texture plus two tier values per robe. ---
    public static final RegistryObject<Item> SORCERER_ROBE = ITEMS.register("sorcerer_robe",
            () -> new SorcererRobeItem(curiosTexture("sorcerer_robe"), 0, 1000));
    /**
     * Texture names run level_1 to level_6 instead of following the item ids, and the two ints
     * rise with tier, from 2 and 3000 here up to 7 and 35000 for ruby, with the base robe at 0 and
     * 1000.
     */
    public static final RegistryObject<Item> STONE_SORCERER_ROBE = ITEMS.register("stone_sorcerer_robe",
            () -> new SorcererRobeItem(curiosTexture("level_1"), 2, 3000));
    public static final RegistryObject<Item> IRON_SORCERER_ROBE = ITEMS.register("iron_sorcerer_robe",
            () -> new SorcererRobeItem(curiosTexture("level_2"), 3, 5000));
    public static final RegistryObject<Item> GOLD_SORCERER_ROBE = ITEMS.register("gold_sorcerer_robe",
            () -> new SorcererRobeItem(curiosTexture("level_3"), 4, 8000));
    public static final RegistryObject<Item> EMERALD_SORCERER_ROBE = ITEMS.register("emerald_sorcerer_robe",
            () -> new SorcererRobeItem(curiosTexture("level_4"), 5, 12000));
    public static final RegistryObject<Item> DIAMOND_SORCERER_ROBE = ITEMS.register("diamond_sorcerer_robe",
            () -> new SorcererRobeItem(curiosTexture("level_5"), 6, 20000));
    public static final RegistryObject<Item> RUBY_SORCERER_ROBE = ITEMS.register("ruby_sorcerer_robe",
            () -> new SorcererRobeItem(curiosTexture("level_6"), 7, 35000));

    public static final RegistryObject<Item> PRIVILEGED_STAFF = ITEMS.register("privileged_staff", PrivilegedStaffItem::new);

    // Minister robes share the Sorcerer's Robe item class.
    public static final RegistryObject<Item> MINISTER_ROBE = ITEMS.register("minister_robe",
            () -> new SorcererRobeItem(curiosTexture("minister_robe_1")));
    /**
     * Minister robes use the one-argument SorcererRobeItem constructor, so they get a texture but
     * no tier numbers.
     */
    public static final RegistryObject<Item> MINISTER_ROBE_2 = ITEMS.register("minister_robe_2",
            () -> new SorcererRobeItem(curiosTexture("minister_robe_2")));
    public static final RegistryObject<Item> MINISTER_ROBE_3 = ITEMS.register("minister_robe_3",
            () -> new SorcererRobeItem(curiosTexture("minister_robe_3")));

    /**
     * Hats take only a texture, named after the item id.
     */
    public static final RegistryObject<Item> MINISTER_HAT_2 = ITEMS.register("minister_hat_2",
            () -> new MinisterHatItem(curiosTexture("minister_hat_2")));
    public static final RegistryObject<Item> MINISTER_HAT_3 = ITEMS.register("minister_hat_3",
            () -> new MinisterHatItem(curiosTexture("minister_hat_3")));

    /**
     * Necklace texture names match each item id exactly, e.g. the iron one reads
     * textures/models/curios/iron_magic_mastery_necklace.png.
     */
    public static final RegistryObject<Item> MAGIC_MASTERY_NECKLACE = ITEMS.register("magic_mastery_necklace",
            () -> new MagicMasteryNecklaceItem(curiosTexture("magic_mastery_necklace")));
    public static final RegistryObject<Item> STONE_MAGIC_MASTERY_NECKLACE = ITEMS.register("stone_magic_mastery_necklace",
            () -> new MagicMasteryNecklaceItem(curiosTexture("stone_magic_mastery_necklace")));
    public static final RegistryObject<Item> IRON_MAGIC_MASTERY_NECKLACE = ITEMS.register("iron_magic_mastery_necklace",
            () -> new MagicMasteryNecklaceItem(curiosTexture("iron_magic_mastery_necklace")));
    public static final RegistryObject<Item> GOLD_MAGIC_MASTERY_NECKLACE = ITEMS.register("gold_magic_mastery_necklace",
            () -> new MagicMasteryNecklaceItem(curiosTexture("gold_magic_mastery_necklace")));
    public static final RegistryObject<Item> EMERALD_MAGIC_MASTERY_NECKLACE = ITEMS.register("emerald_magic_mastery_necklace",
            () -> new MagicMasteryNecklaceItem(curiosTexture("emerald_magic_mastery_necklace")));
    public static final RegistryObject<Item> DIAMOND_MAGIC_MASTERY_NECKLACE = ITEMS.register("diamond_magic_mastery_necklace",
            () -> new MagicMasteryNecklaceItem(curiosTexture("diamond_magic_mastery_necklace")));
    public static final RegistryObject<Item> RUBY_MAGIC_MASTERY_NECKLACE = ITEMS.register("ruby_magic_mastery_necklace",
            () -> new MagicMasteryNecklaceItem(curiosTexture("ruby_magic_mastery_necklace")));

    // --- Ripper armour ---
    public static final RegistryObject<Item> IRON_RIPPER_ARMOR = ITEMS.register("iron_ripper_armor",
            () -> new RipperArmorItem(7, "iron"));
    /**
     * Each Ripper piece pairs an int with a material name, and the ints go 7, 11, 15, 20 from iron
     * to netherite.
     */
    public static final RegistryObject<Item> GOLD_RIPPER_ARMOR = ITEMS.register("gold_ripper_armor",
            () -> new RipperArmorItem(11, "gold"));
    public static final RegistryObject<Item> DIAMOND_RIPPER_ARMOR = ITEMS.register("diamond_ripper_armor",
            () -> new RipperArmorItem(15, "diamond"));
    public static final RegistryObject<Item> NETHERITE_RIPPER_ARMOR = ITEMS.register("netherite_ripper_armor",
            () -> new RipperArmorItem(20, "netherite"));

    // --- Pale steel armour ---
    public static final RegistryObject<Item> PALE_STEEL_HELMET = ITEMS.register("pale_steel_helmet",
            () -> new PaleSteelArmorItem(ArmorItem.Type.HELMET));
    /**
     * Only the armour type is passed; the material is fixed inside PaleSteelArmorItem, which also
     * returns a soul discount of 4 for the chest slot and 3 for every other slot.
     */
    public static final RegistryObject<Item> PALE_STEEL_CHESTPLATE = ITEMS.register("pale_steel_chestplate",
            () -> new PaleSteelArmorItem(ArmorItem.Type.CHESTPLATE));
    public static final RegistryObject<Item> PALE_STEEL_LEGGINGS = ITEMS.register("pale_steel_leggings",
            () -> new PaleSteelArmorItem(ArmorItem.Type.LEGGINGS));
    public static final RegistryObject<Item> PALE_STEEL_BOOTS = ITEMS.register("pale_steel_boots",
            () -> new PaleSteelArmorItem(ArmorItem.Type.BOOTS));

    public static final RegistryObject<Item> FROZEN_TEAR = ITEMS.register("frozen_tear",
            () -> new Item(new Item.Properties()));

    /**
     * RecordItem gets 15 as its first argument and a length of 6000 ticks, which at 20 ticks a
     * second is 300 seconds. The sound is wrapped in a supplier, so ModSounds is read only when it
     * is needed. The id is music_discs_minister, plural, unlike the field name.
     */
    public static final RegistryObject<Item> MUSIC_DISC_MINISTER = ITEMS.register("music_discs_minister",
            () -> new RecordItem(15, () -> ModSounds.MUSIC_DISC_MINISTER.get(),
                    new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 6000 /* track length in ticks */
            ));

    /**
     * Uses the same first argument, properties and 6000-tick length as the minister disc; only the
     * id and the sound differ.
     */
    public static final RegistryObject<Item> MUSIC_DISC_APOSTLE_NETHER = ITEMS.register("music_discs_apostle_nether",
            () -> new RecordItem(15, () -> ModSounds.MUSIC_DISC_APOSTLE_NETHER.get(),
                    new Item.Properties().m_41487_(1).m_41497_(Rarity.RARE), 6000 /* track length in ticks */
            ));

    /**
     * Uses a constructor reference like the bow, so RoyalSummonsItem needs a no-argument
     * constructor.
     */
    public static final RegistryObject<Item> ROYAL_SUMMONS = ITEMS.register("royal_summons", RoyalSummonsItem::new);

    /**
     * The supplier hands back the one static instance held in PlushieTaldatorBlock.BLOCK, never a new
     * block.
     */
    public static final RegistryObject<Block> PLUSHIE_TALDATOR = BLOCKS.register("plushie", () -> PlushieTaldatorBlock.BLOCK);
    /**
     * Calls PLUSHIE_TALDATOR.get(), so the block must already be registered. Forge registers blocks
     * before items. The block and its item share the id "plushie".
     */
    public static final RegistryObject<Item> PLUSHIE_TALDATOR_ITEM = ITEMS.register("plushie", () -> new PlushieTaldatorItem(PLUSHIE_TALDATOR.get(), new Item.Properties()));

    public static void register(IEventBus eventBus) {
        // Items, the block and block entities are all attached here, so one call covers them;
        // Forge, not the order of these lines, decides when each registry fills.
        ITEMS.register(eventBus);
        BLOCKS.register(eventBus);
        ModBlockEntities.BLOCK_ENTITIES.register(eventBus);
    }
}
