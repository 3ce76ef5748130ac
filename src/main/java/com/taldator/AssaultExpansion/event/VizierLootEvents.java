/*
 * Adds extra drop pools to the loot tables of several Goety illager-type mobs as each table loads,
 * so the mod's items drop without replacing any existing entries. The handler compares the loading
 * table's name against a fixed set of mob table IDs, and a matching table gains one or more pools.
 * Each pool holds a single item entry and one roll. All but the piker's pool are gated by a flat
 * or looting-scaled random chance, and every pool requires a player kill. Because each item sits
 * in its own pool, the rolls are independent, so one kill can yield several of these items.
 */
package com.taldator.AssaultExpansion.event;

import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.LootingEnchantFunction;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemKilledByPlayerCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceWithLootingCondition;
import net.minecraft.world.level.storage.loot.providers.number.ConstantValue;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;
import net.minecraftforge.event.LootTableLoadEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registered on the Forge event bus by annotation, so the static handler below needs no manual
 * registration call.
 */
@Mod.EventBusSubscriber(modid = "assault_expansion")
public class VizierLootEvents {

    /**
     * Called once per table load. The ifs are not chained with else, but a name can equal at most
     * one ID, so at most one block runs.
     */
    @SubscribeEvent
    public static void onLootTableLoad(LootTableLoadEvent event) {
        ResourceLocation name = event.getName();

        // Vizier pools: a flat 50% scroll, then pass, robe and necklace chances that grow with
        // looting.
        if (name.equals(new ResourceLocation("goety", "entities/vizier"))) {
            // All conditions on a pool must pass before the pool rolls. The random condition here
            // is flat 0.5 and ignores looting.
            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.RUBY_SCROLL.get()))
                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.5F))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());

            // Looting-scaled chance is 0.1 plus 0.02 per looting level, so looting III gives 0.1 +
            // 3 × 0.02 = 0.16.
            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.RUBY_PASS.get()))
                    .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.1F, 0.02F))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());

            // Starts at 0.2, so looting III reaches 0.26. The necklace pool below uses the same
            // odds but is rolled separately.
            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.SORCERER_ROBE.get()))
                    .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.2F, 0.02F))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());

            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.MAGIC_MASTERY_NECKLACE.get()))
                    .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.2F, 0.02F))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());
        }

        // Envioker: the ruby is common (0.5 + 0.01 per looting level), while the scroll is a flat
        // 2.5%, lower than the vizier's 50%.
        if (name.equals(new ResourceLocation("goety", "entities/envioker"))) {
            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.MAGIC_RUBY.get()))
                    .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.5F, 0.01F))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());

            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.RUBY_SCROLL.get()))
                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.025F))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());
        }

        // Piker: no chance condition, so every player kill drops nuggets. The count starts uniform
        // in 1 to 5, then looting adds round(level × uniform(1, 2)); for example, looting II adds
        // 2 to 4 more.
        if (name.equals(new ResourceLocation("goety", "entities/piker"))) {
            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.PALE_STEEL_NUGGET.get())
                            .m_79078_(SetItemCountFunction.m_165412_(
                                    UniformGenerator.m_165780_(1.0F, 5.0F)))
                            .m_79078_(new LootingEnchantFunction.Builder(
                                    UniformGenerator.m_165780_(1.0F, 2.0F))))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());
        }

        // Frozen tear chance is 0.1 + 0.01 per looting level, so looting III gives 0.13.
        if (name.equals(new ResourceLocation("goety", "entities/cryologer"))) {
            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.FROZEN_TEAR.get()))
                    .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.1F, 0.01F))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());
        }

        // Rare drop: 0.025 + 0.005 per looting level, so looting III gives 0.04.
        if (name.equals(new ResourceLocation("goety", "entities/preacher"))) {
            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.PREACHING_TOME.get()))
                    .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.025F, 0.005F))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());
        }

        // Sorcerer shares the robe and necklace with the vizier but at far lower odds (0.025 base
        // against 0.2), each in its own pool.
        if (name.equals(new ResourceLocation("goety", "entities/sorcerer"))) {
            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.SORCERER_ROBE.get()))
                    .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.025F, 0.005F))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());

            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.MAGIC_MASTERY_NECKLACE.get()))
                    .m_79080_(LootItemRandomChanceWithLootingCondition.m_81963_(0.025F, 0.005F))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());
        }

        // Minister disc: a flat 25% chance on player kills, unaffected by looting.
        if (name.equals(new ResourceLocation("goety", "entities/minister"))) {
            event.getTable().addPool(LootPool.m_79043_()
                    .m_79076_(LootItem.m_79579_(ModItems.MUSIC_DISC_MINISTER.get()))
                    .m_79080_(LootItemRandomChanceCondition.m_81927_(0.25F))
                    .m_79080_(LootItemKilledByPlayerCondition.m_81901_())
                    .m_165133_(ConstantValue.m_165692_(1.0F))
                    .m_79082_());
        }
    }
}
