/*
 * Builds and registers one creative mode tab for the mod through a Forge DeferredRegister. The
 * tab's icon, title and contents are given as suppliers and lambdas, so the ModItems entries they
 * read are resolved later, when the tab is built or filled, not when this class loads. The
 * contents lambda adds the mod's items one by one. It then looks up a painting item in the Goety
 * namespace and, only if one is found, adds two stacks of it that differ in their variant NBT.
 * Nothing is registered until register is handed an event bus.
 */
package com.taldator.AssaultExpansion.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

/**
 * Registry for the Assault Expansion creative mode tab.
 * Items only appear in the tab if they are listed explicitly in the display items consumer below.
 */
public class ModCreativeModeTabs {

    /**
     * Uses the same "assault_expansion" namespace as ModItems, so the tab below gets the id
     * assault_expansion:assault_expansion.
     */
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS =
            DeferredRegister.create(Registries.f_279569_, "assault_expansion");

    /**
     * Holds a lazy handle, and get() on it fails until the deferred register has run on the event
     * bus, so other code should read TAB only after registration.
     */
    public static final RegistryObject<CreativeModeTab> TAB = CREATIVE_MODE_TABS.register("assault_expansion",
            () -> CreativeModeTab.builder()
                    // Icon displayed on the tab button
                    .m_257737_(() -> new ItemStack(ModItems.MAGIC_RUBY.get()))
                    // Tab title shown in the Creative Inventory
                    .m_257941_(Component.m_237115_("itemGroup.assault_expansion"))
                    // Populate the tab with this mod's items.
                    .m_257501_((parameters, output) -> {

                        // Calls run top to bottom, so the order of these lines is the order items
                        // are handed to the output; MAGIC_RUBY is also the icon supplier above.
                        output.m_246326_(ModItems.MAGIC_RUBY.get());
                        output.m_246326_(ModItems.FROZEN_TEAR.get());
                        output.m_246326_(ModItems.PALE_STEEL_NUGGET.get());
                        output.m_246326_(ModItems.RUBY_SCROLL.get());
                        output.m_246326_(ModItems.RUBY_PASS.get());
                        output.m_246326_(ModItems.ROYAL_SUMMONS.get());

                        // Every sorcerer robe tier is listed here, from the base robe through the
                        // ruby one, matching the seven robe entries in ModItems.
                        output.m_246326_(ModItems.MAGIC_CROWN.get());
                        output.m_246326_(ModItems.EMERALD_BOW.get());
                        output.m_246326_(ModItems.CONQUEST_BELT.get());
                        output.m_246326_(ModItems.SORCERER_ROBE.get());
                        output.m_246326_(ModItems.STONE_SORCERER_ROBE.get());
                        output.m_246326_(ModItems.IRON_SORCERER_ROBE.get());
                        output.m_246326_(ModItems.GOLD_SORCERER_ROBE.get());
                        output.m_246326_(ModItems.EMERALD_SORCERER_ROBE.get());
                        output.m_246326_(ModItems.DIAMOND_SORCERER_ROBE.get());
                        output.m_246326_(ModItems.RUBY_SORCERER_ROBE.get());

                        // ModItems declares only hats 2 and 3, so there is no first minister hat
                        // to list.
                        output.m_246326_(ModItems.MINISTER_HAT_2.get());
                        output.m_246326_(ModItems.MINISTER_HAT_3.get());
                        output.m_246326_(ModItems.MINISTER_ROBE.get());
                        output.m_246326_(ModItems.MINISTER_ROBE_2.get());
                        output.m_246326_(ModItems.MINISTER_ROBE_3.get());
                        output.m_246326_(ModItems.MAGIC_MASTERY_NECKLACE.get());
                        output.m_246326_(ModItems.STONE_MAGIC_MASTERY_NECKLACE.get());
                        output.m_246326_(ModItems.IRON_MAGIC_MASTERY_NECKLACE.get());
                        output.m_246326_(ModItems.GOLD_MAGIC_MASTERY_NECKLACE.get());
                        output.m_246326_(ModItems.EMERALD_MAGIC_MASTERY_NECKLACE.get());
                        output.m_246326_(ModItems.DIAMOND_MAGIC_MASTERY_NECKLACE.get());
                        output.m_246326_(ModItems.RUBY_MAGIC_MASTERY_NECKLACE.get());
                        // Ripper armour is listed in the same rising order as its values in
                        // ModItems: iron 7, gold 11, diamond 15, netherite 20.
                        output.m_246326_(ModItems.IRON_RIPPER_ARMOR.get());
                        output.m_246326_(ModItems.GOLD_RIPPER_ARMOR.get());
                        output.m_246326_(ModItems.DIAMOND_RIPPER_ARMOR.get());
                        output.m_246326_(ModItems.NETHERITE_RIPPER_ARMOR.get());

                        // Pale steel gear
                        output.m_246326_(ModItems.PALE_STEEL_HELMET.get());
                        output.m_246326_(ModItems.PALE_STEEL_CHESTPLATE.get());
                        output.m_246326_(ModItems.PALE_STEEL_LEGGINGS.get());
                        output.m_246326_(ModItems.PALE_STEEL_BOOTS.get());
                        // The spear sits with the pale steel armour in the tab, though it is its
                        // own item class.
                        output.m_246326_(ModItems.PALE_STEEL_SPEAR.get());

                        output.m_246326_(ModItems.PRIVILEGED_STAFF.get());
                        output.m_246326_(ModItems.PREACHING_TOME.get());

                        // Music discs
                        output.m_246326_(ModItems.MUSIC_DISC_MINISTER.get());
                        output.m_246326_(ModItems.MUSIC_DISC_APOSTLE_NETHER.get());

                        // Decorative
                        output.m_246326_(ModItems.PLUSHIE_TALDATOR_ITEM.get());

                        // Goety haunted painting variants -- created as ItemStacks so their
                        // EntityTag.variant NBT is kept. Skipped if the painting item isn't registered.
                        Item hauntedPainting = BuiltInRegistries.f_257033_.m_7745_(
                                new ResourceLocation("goety", "haunted_painting"));
                        // The lookup result is checked against both null and a default Items
                        // constant, so when the Goety painting cannot be found, neither variant is
                        // added.
                        if (hauntedPainting != null && hauntedPainting != Items.f_41852_) {
                            ItemStack ministerMeme = new ItemStack(hauntedPainting);
                            CompoundTag ministerTag = new CompoundTag();
                            // The variant id points into this mod's namespace, and the outer
                            // compound wraps this one under EntityTag, so the stack carries
                            // {EntityTag:{variant:...}}.
                            ministerTag.m_128359_("variant", "assault_expansion:minister_meme");
                            CompoundTag ministerEntity = new CompoundTag();
                            ministerEntity.m_128365_("EntityTag", ministerTag);
                            // Attaches the wrapping compound to the stack; without it this entry
                            // would be a plain painting, identical to the vizier one.
                            ministerMeme.m_41751_(ministerEntity);
                            // Takes an ItemStack rather than an Item, which lets the tagged stack
                            // reach the tab instead of a default one.
                            output.m_246342_(ministerMeme);

                            // The second variant is built the same way with fresh compounds, so
                            // the two stacks share no tag objects.
                            ItemStack vizierMeme = new ItemStack(hauntedPainting);
                            CompoundTag vizierTag = new CompoundTag();
                            vizierTag.m_128359_("variant", "assault_expansion:vizier_meme");
                            CompoundTag vizierEntity = new CompoundTag();
                            vizierEntity.m_128365_("EntityTag", vizierTag);
                            vizierMeme.m_41751_(vizierEntity);
                            output.m_246342_(vizierMeme);
                        }
                    })
                    .m_257652_());

    /**
     * Must be called with the mod's event bus during setup; until then TAB is not registered and
     * its contents lambda never runs.
     */
    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }
}
