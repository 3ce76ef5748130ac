/*
 * Builds the curio attribute bonuses for six necklace tiers: stone, iron, gold, emerald, diamond
 * and ruby. Going up the tiers, the bonuses cover more spell attributes and get larger. canEquip
 * lets CurioLimit refuse the stack before the parent's rule applies. getAttributeModifiers starts
 * from the parent's modifiers and picks a 1.2 scale factor when hasMatchingRobe finds the tier's
 * sorcerer robe on a player. It then adds a flat necromancy penalty and the bonuses of whichever
 * tier the stack is. The UUID constants give every modifier a fixed identity across calls.
 */
package com.taldator.AssaultExpansion.item;

import com.Polarice3.Goety.common.items.curios.SingleStackItem;
import com.Polarice3.Goety.init.ModAttributes;
import com.Polarice3.Goety.utils.CuriosFinder;
import com.taldator.AssaultExpansion.event.CurioLimit;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.UUID;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

import top.theillusivec4.curios.api.SlotContext;

public class MagicMasteryNecklaceItem extends SingleStackItem {
    /**
     * Fixed identifiers, one per tier and bonus kind, so every call produces modifiers with the
     * same identity for a given tier and bonus.
     */
    private static final UUID STONE_POTENCY = UUID.fromString("a1b2c3d4-e5f6-7a8b-9c0d-1e2f3a4b5c6d");
    private static final UUID IRON_POTENCY = UUID.fromString("b2c3d4e5-f6a7-8b9c-0d1e-2f3a4b5c6d7e");
    private static final UUID IRON_DAMAGE = UUID.fromString("c3d4e5f6-a7b8-9c0d-1e2f-3a4b5c6d7e8f");
    private static final UUID GOLD_POTENCY = UUID.fromString("d4e5f6a7-b8c9-0d1e-2f3a-4b5c6d7e8f9a");
    private static final UUID GOLD_DAMAGE = UUID.fromString("e5f6a7b8-c9d0-1e2f-3a4b-5c6d7e8f9a0b");
    private static final UUID GOLD_COOLDOWN = UUID.fromString("f6a7b8c9-d0e1-2f3a-4b5c-6d7e8f9a0b1c");
    private static final UUID EMERALD_POTENCY = UUID.fromString("a7b8c9d0-e1f2-3a4b-5c6d-7e8f9a0b1c2d");
    private static final UUID EMERALD_DAMAGE = UUID.fromString("b8c9d0e1-f2a3-4b5c-6d7e-8f9a0b1c2d3e");
    private static final UUID EMERALD_COOLDOWN = UUID.fromString("c9d0e1f2-a3b4-5c6d-7e8f-9a0b1c2d3e4f");
    private static final UUID EMERALD_CASTING = UUID.fromString("d0e1f2a3-b4c5-6d7e-8f9a-0b1c2d3e4f5a");
    private static final UUID DIAMOND_POTENCY = UUID.fromString("e1f2a3b4-c5d6-7e8f-9a0b-1c2d3e4f5a6b");
    private static final UUID DIAMOND_DAMAGE = UUID.fromString("f2a3b4c5-d6e7-8f9a-0b1c-2d3e4f5a6b7c");
    private static final UUID DIAMOND_COOLDOWN = UUID.fromString("a3b4c5d6-e7f8-9a0b-1c2d-3e4f5a6b7c8d");
    private static final UUID DIAMOND_CASTING = UUID.fromString("b4c5d6e7-f8a9-0b1c-2d3e-4f5a6b7c8d9e");
    private static final UUID DIAMOND_RANGE = UUID.fromString("c5d6e7f8-a9b0-1c2d-3e4f-5a6b7c8d9e0f");
    private static final UUID DIAMOND_RADIUS = UUID.fromString("d6e7f8a9-b0c1-2d3e-4f5a-6b7c8d9e0f1a");
    private static final UUID RUBY_POTENCY = UUID.fromString("e7f8a9b0-c1d2-3e4f-5a6b-7c8d9e0f1a2b");
    private static final UUID RUBY_DAMAGE = UUID.fromString("f8a9b0c1-d2e3-4f5a-6b7c-8d9e0f1a2b3c");
    private static final UUID RUBY_COOLDOWN = UUID.fromString("a9b0c1d2-e3f4-5a6b-7c8d-9e0f1a2b3c4d");
    private static final UUID RUBY_CASTING = UUID.fromString("b0c1d2e3-f4a5-6b7c-8d9e-0f1a2b3c4d5e");
    private static final UUID RUBY_RANGE = UUID.fromString("c1d2e3f4-a5b6-7c8d-9e0f-1a2b3c4d5e6f");
    private static final UUID RUBY_RADIUS = UUID.fromString("d2e3f4a5-b6c7-8d9e-0f1a-2b3c4d5e6f7a");
    private static final UUID NECROMANCY_PENALTY = UUID.fromString("e3f4a5b6-c7d8-9e0f-1a2b-3c4d5e6f7a8b");
    /**
     * Registry key of an attribute that may not be registered; each damage bonus looks it up at
     * call time and is dropped when the lookup yields null.
     */
    private static final ResourceLocation SPELL_POWER_MULTIPLIER = new ResourceLocation("goety_revelation", "spell_power_multiplier");

    /**
     * Texture location given to the constructor and only read back through getCuriosTexture.
     */
    private final ResourceLocation curiosTexture;

    public MagicMasteryNecklaceItem(ResourceLocation curiosTexture) {
        this.curiosTexture = curiosTexture;
    }

    public ResourceLocation getCuriosTexture() {
        return this.curiosTexture;
    }

    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // Refuses the slot when the stack matches CurioLimit.MAGIC_NECKLACES and
        // CurioLimit.canEquipTag says no; in every other case the parent's canEquip decides.
        if (stack.m_204117_(CurioLimit.MAGIC_NECKLACES) && !CurioLimit.canEquipTag(slotContext, stack, CurioLimit.MAGIC_NECKLACES)) {
            return false;
        }
        return super.canEquip(slotContext, stack);
    }

    /**
     * Pairs each necklace tier with the sorcerer robe of the same tier and asks CuriosFinder
     * whether the player has it as a curio. A stack that is none of the six necklaces gets false,
     * which leaves the bonus scale at 1.0.
     */
    private static boolean hasMatchingRobe(Player player, ItemStack stack) {
        if (stack.m_150930_(ModItems.STONE_MAGIC_MASTERY_NECKLACE.get())) {
            return CuriosFinder.hasCurio(player, ModItems.STONE_SORCERER_ROBE.get());
        }
        if (stack.m_150930_(ModItems.IRON_MAGIC_MASTERY_NECKLACE.get())) {
            return CuriosFinder.hasCurio(player, ModItems.IRON_SORCERER_ROBE.get());
        }
        if (stack.m_150930_(ModItems.GOLD_MAGIC_MASTERY_NECKLACE.get())) {
            return CuriosFinder.hasCurio(player, ModItems.GOLD_SORCERER_ROBE.get());
        }
        if (stack.m_150930_(ModItems.EMERALD_MAGIC_MASTERY_NECKLACE.get())) {
            return CuriosFinder.hasCurio(player, ModItems.EMERALD_SORCERER_ROBE.get());
        }
        if (stack.m_150930_(ModItems.DIAMOND_MAGIC_MASTERY_NECKLACE.get())) {
            return CuriosFinder.hasCurio(player, ModItems.DIAMOND_SORCERER_ROBE.get());
        }
        if (stack.m_150930_(ModItems.RUBY_MAGIC_MASTERY_NECKLACE.get())) {
            return CuriosFinder.hasCurio(player, ModItems.RUBY_SORCERER_ROBE.get());
        }
        return false;
    }

    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // Copies the parent's modifiers into a fresh ArrayListMultimap, so the puts below never
        // write into the map the parent returned.
        Multimap<Attribute, AttributeModifier> modifiers = ArrayListMultimap.create(super.getAttributeModifiers(slotContext, uuid, stack));
        double multiplier = 1.0D;
        // Only a Player wearing the paired robe gets the 1.2 factor. For any other entity, every
        // tier bonus keeps its base value; for example, gold potency stays 3.0 instead of 3.6.
        if (slotContext.entity() instanceof Player player && hasMatchingRobe(player, stack)) {
            multiplier = 1.2D;
        }

        // Flat -1.0 necromancy potency for any stack matching the group. It is not scaled by the
        // robe factor, so it stays -1.0 even when the robe is worn.
        if (stack.m_204117_(CurioLimit.MAGIC_NECKLACES)) {
            modifiers.put(ModAttributes.NECROMANCY_POTENCY.get(), new AttributeModifier(
                    NECROMANCY_PENALTY,
                    "Necromancy penalty",
                    -1.0D,
                    AttributeModifier.Operation.ADDITION
            ));
        }

        // The tier blocks are separate ifs checked in order, and each adds only the bonuses of its
        // own tier. Stone adds spell potency alone: 1.0, or 1.2 with the robe.
        if (stack.m_150930_(ModItems.STONE_MAGIC_MASTERY_NECKLACE.get())) {
            modifiers.put(ModAttributes.SPELL_POTENCY.get(), new AttributeModifier(
                    STONE_POTENCY,
                    "Stone Necklace Potency",
                    1.0D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));
        }
        if (stack.m_150930_(ModItems.IRON_MAGIC_MASTERY_NECKLACE.get())) {
            modifiers.put(ModAttributes.SPELL_POTENCY.get(), new AttributeModifier(
                    IRON_POTENCY,
                    "Iron Necklace Potency",
                    2.0D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));

            // Looked up on every call rather than cached, and skipped when null, so the potency
            // bonus above still applies when no mod registers this attribute.
            Attribute spellPowerMultiplier = ForgeRegistries.ATTRIBUTES.getValue(SPELL_POWER_MULTIPLIER);
            if (spellPowerMultiplier != null) {
                // MULTIPLY_TOTAL scales the final attribute value: 0.1 becomes 0.12 with the robe,
                // raising the total by 12%.
                modifiers.put(spellPowerMultiplier, new AttributeModifier(
                        IRON_DAMAGE,
                        "Iron Necklace Damage",
                        0.1D * multiplier,
                        AttributeModifier.Operation.MULTIPLY_TOTAL
                ));
            }
        }
        if (stack.m_150930_(ModItems.GOLD_MAGIC_MASTERY_NECKLACE.get())) {
            modifiers.put(ModAttributes.SPELL_POTENCY.get(), new AttributeModifier(
                    GOLD_POTENCY,
                    "Gold Necklace Potency",
                    3.0D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));

            Attribute spellPowerMultiplier = ForgeRegistries.ATTRIBUTES.getValue(SPELL_POWER_MULTIPLIER);
            if (spellPowerMultiplier != null) {
                modifiers.put(spellPowerMultiplier, new AttributeModifier(
                        GOLD_DAMAGE,
                        "Gold Necklace Damage",
                        0.15D * multiplier,
                        AttributeModifier.Operation.MULTIPLY_TOTAL
                ));
            }
            // Cooldown discount is added flat: 0.2, or 0.24 with the robe.
            modifiers.put(ModAttributes.COOLDOWN_DISCOUNT.get(), new AttributeModifier(
                    GOLD_COOLDOWN,
                    "Gold Necklace Cooldown",
                    0.2D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));
        }
        // Emerald is the first tier to add casting speed, on top of potency, damage and cooldown.
        if (stack.m_150930_(ModItems.EMERALD_MAGIC_MASTERY_NECKLACE.get())) {
            modifiers.put(ModAttributes.SPELL_POTENCY.get(), new AttributeModifier(
                    EMERALD_POTENCY,
                    "Emerald Necklace Potency",
                    4.0D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));

            Attribute spellPowerMultiplier = ForgeRegistries.ATTRIBUTES.getValue(SPELL_POWER_MULTIPLIER);
            if (spellPowerMultiplier != null) {
                modifiers.put(spellPowerMultiplier, new AttributeModifier(
                        EMERALD_DAMAGE,
                        "Emerald Necklace Damage",
                        0.2D * multiplier,
                        AttributeModifier.Operation.MULTIPLY_TOTAL
                ));
            }
            modifiers.put(ModAttributes.COOLDOWN_DISCOUNT.get(), new AttributeModifier(
                    EMERALD_COOLDOWN,
                    "Emerald Necklace Cooldown",
                    0.3D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));
            // Casting speed, unlike cooldown, uses MULTIPLY_TOTAL. So 0.3 scales the total casting
            // speed by 1.3, or by 1.36 with the robe.
            modifiers.put(ModAttributes.CASTING_SPEED.get(), new AttributeModifier(
                    EMERALD_CASTING,
                    "Emerald Necklace Casting Speed",
                    0.3D * multiplier,
                    AttributeModifier.Operation.MULTIPLY_TOTAL
            ));
        }
        if (stack.m_150930_(ModItems.DIAMOND_MAGIC_MASTERY_NECKLACE.get())) {
            modifiers.put(ModAttributes.SPELL_POTENCY.get(), new AttributeModifier(
                    DIAMOND_POTENCY,
                    "Diamond Necklace Potency",
                    5.0D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));

            Attribute spellPowerMultiplier = ForgeRegistries.ATTRIBUTES.getValue(SPELL_POWER_MULTIPLIER);
            if (spellPowerMultiplier != null) {
                modifiers.put(spellPowerMultiplier, new AttributeModifier(
                        DIAMOND_DAMAGE,
                        "Diamond Necklace Damage",
                        0.25D * multiplier,
                        AttributeModifier.Operation.MULTIPLY_TOTAL
                ));
            }
            modifiers.put(ModAttributes.COOLDOWN_DISCOUNT.get(), new AttributeModifier(
                    DIAMOND_COOLDOWN,
                    "Diamond Necklace Cooldown",
                    0.4D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));
            modifiers.put(ModAttributes.CASTING_SPEED.get(), new AttributeModifier(
                    DIAMOND_CASTING,
                    "Diamond Necklace Casting Speed",
                    0.5D * multiplier,
                    AttributeModifier.Operation.MULTIPLY_TOTAL
            ));
            // Range and radius first appear at diamond, 1.0 each added flat, or 1.2 with the robe.
            modifiers.put(ModAttributes.SPELL_RANGE.get(), new AttributeModifier(
                    DIAMOND_RANGE,
                    "Diamond Necklace Range",
                    1.0D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));
            modifiers.put(ModAttributes.SPELL_RADIUS.get(), new AttributeModifier(
                    DIAMOND_RADIUS,
                    "Diamond Necklace Radius",
                    1.0D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));
        }
        // Ruby has the same six bonus kinds as diamond with larger base values: potency 6.0,
        // damage 0.3, cooldown 0.5, casting 0.6, range and radius 2.0.
        if (stack.m_150930_(ModItems.RUBY_MAGIC_MASTERY_NECKLACE.get())) {
            modifiers.put(ModAttributes.SPELL_POTENCY.get(), new AttributeModifier(
                    RUBY_POTENCY,
                    "Ruby Necklace Potency",
                    6.0D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));

            Attribute spellPowerMultiplier = ForgeRegistries.ATTRIBUTES.getValue(SPELL_POWER_MULTIPLIER);
            if (spellPowerMultiplier != null) {
                modifiers.put(spellPowerMultiplier, new AttributeModifier(
                        RUBY_DAMAGE,
                        "Ruby Necklace Damage",
                        0.3D * multiplier,
                        AttributeModifier.Operation.MULTIPLY_TOTAL
                ));
            }
            modifiers.put(ModAttributes.COOLDOWN_DISCOUNT.get(), new AttributeModifier(
                    RUBY_COOLDOWN,
                    "Ruby Necklace Cooldown",
                    0.5D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));
            // Ruby casting speed of 0.6 becomes 0.72 with the robe, multiplying the total by 1.72.
            modifiers.put(ModAttributes.CASTING_SPEED.get(), new AttributeModifier(
                    RUBY_CASTING,
                    "Ruby Necklace Casting Speed",
                    0.6D * multiplier,
                    AttributeModifier.Operation.MULTIPLY_TOTAL
            ));
            modifiers.put(ModAttributes.SPELL_RANGE.get(), new AttributeModifier(
                    RUBY_RANGE,
                    "Ruby Necklace Range",
                    2.0D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));
            modifiers.put(ModAttributes.SPELL_RADIUS.get(), new AttributeModifier(
                    RUBY_RADIUS,
                    "Ruby Necklace Radius",
                    2.0D * multiplier,
                    AttributeModifier.Operation.ADDITION
            ));
        }

        // Returns the parent's modifiers plus the penalty and the matching tier's bonuses. A stack
        // outside the group and outside all six tiers gets back only a copy of the parent's
        // modifiers.
        return modifiers;
    }
}
