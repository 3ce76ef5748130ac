/*
 * Gives chest armor to Goety Rippers and Tramplers spawned with the EVENT or PATROL spawn type.
 * Rippers are armed during their finalize-spawn event. A Trampler's UUID is recorded at finalize
 * spawn, and the Trampler is armed when that UUID joins the level, which uses up the entry. Both
 * roll the same chance, 0.75 on HARD and otherwise 0.45, and build a tier from 0 to 4 the same
 * way. Only Rippers get an extra armor attribute modifier.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.hostile.illagers.Ripper;
import com.Polarice3.Goety.common.entities.hostile.illagers.Trampler;
import com.taldator.AssaultExpansion.item.ModItems;
import com.taldator.AssaultExpansion.item.RipperArmorItem;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class IllagerArmorEvents {
    /**
     * A fixed id lets applyRipperBonus remove any earlier modifier before adding, so one Ripper
     * never stacks two.
     */
    private static final UUID RIPPER_ARMOR_UUID = UUID.fromString("b1a3c5e7-9d2f-4e8b-a6c4-0f1e2d3c4b5b");

    // Tramplers spawned by events or patrols; they get their armor once they join the level
    private static final Set<UUID> armorTramplers = ConcurrentHashMap.newKeySet();

    @SubscribeEvent
    public static void onFinalizeSpawn(MobSpawnEvent.FinalizeSpawn event) {
        Mob entity = event.getEntity();
        ServerLevelAccessor level = event.getLevel();
        if (level.m_5776_()) return;

        MobSpawnType reason = event.getSpawnType();

        // Tramplers return here whatever the spawn type; only EVENT and PATROL ones are recorded.
        if (entity.m_6095_() == ModEntityType.TRAMPLER.get()) {
            if (reason == MobSpawnType.EVENT || reason == MobSpawnType.PATROL) {
                armorTramplers.add(entity.m_20148_());
            }
            return;
        }

        // Every other spawn type is ignored from here on.
        if (reason != MobSpawnType.EVENT && reason != MobSpawnType.PATROL) return;

        if (entity.m_6095_() == ModEntityType.RIPPER.get()) {
            Ripper ripper = (Ripper) entity;

            float armorChance = level.m_6018_().m_46791_() == Difficulty.HARD ? 0.75f : 0.45f;
            // The first roll decides whether armor is given at all.
            if (ripper.m_217043_().m_188501_() >= armorChance) return;

            // A base of 0 or 1 plus up to three passed rolls gives 0 to 4: on HARD, base 1 with
            // two of the three rolls passing gives 3, a gold piece.
            int tier = ripper.m_217043_().m_188503_(2);
            if (ripper.m_217043_().m_188501_() < armorChance) tier++;
            if (ripper.m_217043_().m_188501_() < armorChance) tier++;
            if (ripper.m_217043_().m_188501_() < armorChance) tier++;

            Item armor = getRipperArmor(tier);
            if (armor != null) {
                ripper.m_8061_(EquipmentSlot.CHEST, new ItemStack(armor));
                ripper.m_21409_(EquipmentSlot.CHEST, 0.0f);
                applyRipperBonus(ripper, armor);
            }
        }
    }

    @SubscribeEvent
    public static void onEntityJoin(EntityJoinLevelEvent event) {
        if (event.getLevel().m_5776_()) return;
        Entity entity = event.getEntity();

        if (entity.m_6095_() == ModEntityType.TRAMPLER.get()) {
            // remove returns false for an unrecorded UUID, so only recorded Tramplers are armed,
            // and only on the first join after recording.
            if (!armorTramplers.remove(entity.m_20148_())) return;

            Trampler trampler = (Trampler) entity;
            // A Trampler whose m_37885_ is already set is left as it is.
            if (trampler.m_37885_() != null) return;

            float armorChance = event.getLevel().m_46791_() == Difficulty.HARD ? 0.75f : 0.45f;
            if (trampler.m_217043_().m_188501_() >= armorChance) return;

            int tier = trampler.m_217043_().m_188503_(2);
            if (trampler.m_217043_().m_188501_() < armorChance) tier++;
            if (trampler.m_217043_().m_188501_() < armorChance) tier++;
            if (trampler.m_217043_().m_188501_() < armorChance) tier++;

            // Trampler.getEquipmentForSlot picks the item for the tier; a null result leaves the
            // Trampler without armor.
            Item armor = Trampler.getEquipmentForSlot(tier);
            if (armor != null) {
                trampler.m_8061_(EquipmentSlot.CHEST, new ItemStack(armor));
                trampler.m_21409_(EquipmentSlot.CHEST, 0.0f);
            }
        }
    }

    /**
     * Only RipperArmorItem armor adds a bonus: an ADDITION modifier of ra.getProtection() on the
     * Ripper's armor attribute.
     */
    private static void applyRipperBonus(Ripper ripper, Item armor) {
        AttributeInstance attr = ripper.m_21051_(Attributes.f_22284_);
        if (attr != null && armor instanceof RipperArmorItem ra) {
            attr.m_22120_(RIPPER_ARMOR_UUID);
            attr.m_22118_(new AttributeModifier(RIPPER_ARMOR_UUID, "Ripper armor bonus", ra.getProtection(), AttributeModifier.Operation.ADDITION));
        }
    }

    /**
     * Tiers 0 to 2 give iron, 3 gold and 4 diamond; any other tier gives null.
     */
    private static Item getRipperArmor(int tier) {
        if (tier < 3) return ModItems.IRON_RIPPER_ARMOR.get();
        if (tier == 3) return ModItems.GOLD_RIPPER_ARMOR.get();
        if (tier == 4) return ModItems.DIAMOND_RIPPER_ARMOR.get();
        return null;
    }
}
