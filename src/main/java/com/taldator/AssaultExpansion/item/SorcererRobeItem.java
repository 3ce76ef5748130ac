/*
 * Defines a family of single-stack robe curios that lower soul costs, hold a soul count shown as a
 * bar and a tooltip line, and grant per-material attribute bonuses. Each behaviour is chosen by
 * testing the stack against specific robe items from ModItems, so one class serves every material.
 * The three constructor values are fixed per item instance and feed the discount, the tooltip and
 * the bar math. Equipping is limited through the shared CurioLimit tag check, and only the
 * emerald, diamond and ruby robes attach a focus bag capability.
 */
package com.taldator.AssaultExpansion.item;

import com.Polarice3.Goety.api.items.armor.ISoulDiscount;
import com.Polarice3.Goety.api.items.magic.ITotem;
import com.Polarice3.Goety.common.items.capability.FocusBagItemCapability;
import com.Polarice3.Goety.common.items.curios.SingleStackItem;
import com.taldator.AssaultExpansion.event.CurioLimit;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.Multimap;

import java.util.List;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;

/**
 * 通用法师袍饰品类
 *
 * - 同类法师袍只能装备一件
 * - 魂能消耗减免
 * - 按材质提供魂能效率、法术弹速和持续时长属性
 * - 显示魂能条与魂能回复提示
 * - 翡翠、钻石、红宝石法师袍附带聚焦袋能力
 */
public class SorcererRobeItem extends SingleStackItem implements ISoulDiscount {
    // 为不同材质的法师袍准备的固定UUID
    // 冷却修改器的UUID目前未被使用
    private static final UUID IRON_COOLDOWN = UUID.fromString("e7f8a9b0-c1d2-3e4f-5a6b-7c8d9e0f1a2b");
    private static final UUID GOLD_COOLDOWN = UUID.fromString("f8a9b0c1-d2e3-4f5a-6b7c-8d9e0f1a2b3c");
    // GOLD_VELOCITY UUID，用于区分弹道修改器
    private static final UUID GOLD_VELOCITY = UUID.fromString("a9b0c1d2-e3f4-5a6b-7c8d-9e0f1a2b3c4d");
    private static final UUID EMERALD_COOLDOWN = UUID.fromString("b0c1d2e3-f4a5-6b7c-8d9e-0f1a2b3c4d5e");
    // EMERALD_VELOCITY UUID，用于增加AttributeModifier修改器使用
    private static final UUID EMERALD_VELOCITY = UUID.fromString("c1d2e3f4-a5b6-7c8d-9e0f-1a2b3c4d5e6f");
    // EMERALD_SPELL_DURATION UUID，用于增加AttributeModifier修改器使用
    private static final UUID EMERALD_SPELL_DURATION = UUID.fromString("d2e3f4a5-b6c7-8d9e-0f1a-2b3c4d5e6f7a");
    private static final UUID DIAMOND_COOLDOWN = UUID.fromString("e3f4a5b6-c7d8-9e0f-1a2b-3c4d5e6f7a8b");
    // DIAMOND_VELOCITY UUID，用于增加AttributeModifier修改器使用
    private static final UUID DIAMOND_VELOCITY = UUID.fromString("f4a5b6c7-d8e9-0f1a-2b3c-4d5e6f7a8b9c");
    // DIAMOND_SPELL_DURATION UUID，用于增加AttributeModifier修改器使用
    private static final UUID DIAMOND_SPELL_DURATION = UUID.fromString("a5b6c7d8-e9f0-1a2b-3c4d-5e6f7a8b9c0d");
    /**
     * The ruby robe has no cooldown UUID, only velocity and duration ones.
     */
    private static final UUID RUBY_VELOCITY = UUID.fromString("b6c7d8e9-f0a1-2b3c-4d5e-6f7a8b9c0d1e");
    private static final UUID RUBY_SPELL_DURATION = UUID.fromString("c7d8e9f0-a1b2-3c4d-5e6f-7a8b9c0d1e2f");

    // 从Goety Revelation模组获取属性定义
    // 弹速属性，用于增加法术弹道速度
    private static final ResourceLocation SPELL_VELOCITY = new ResourceLocation("goety_revelation", "spell_velocity");
    // 持续时长属性，用于增加法术持续时间
    private static final ResourceLocation SPELL_DURATION = new ResourceLocation("goety_revelation", "spell_duration");

    // 魂能增强
    private static final ResourceLocation SOUL_INCREASE_EFFICIENCY = new ResourceLocation("goety_revelation",
            "soul_increase_efficiency");
    /**
     * Each robe material has its own soul efficiency UUID, so the modifiers stay distinct from the
     * velocity and duration ones.
     */
    private static final UUID IRON_SOUL_EFFICIENCY = UUID.fromString("e5f6a7b8-c9d0-1e2f-3a4b-5c6d7e8f9a0b");
    private static final UUID GOLD_SOUL_EFFICIENCY = UUID.fromString("f6a7b8c9-d0e1-2f3a-4b5c-6d7e8f9a0b1c");
    private static final UUID EMERALD_SOUL_EFFICIENCY = UUID.fromString("a7b8c9d0-e1f2-3a4b-5c6d-7e8f9a0b1c2d");
    private static final UUID DIAMOND_SOUL_EFFICIENCY = UUID.fromString("b8c9d0e1-f2a3-4b5c-6d7e-8f9a0b1c2d3e");
    private static final UUID RUBY_SOUL_EFFICIENCY = UUID.fromString("c9d0e1f2-a3b4-5c6d-7e8f-9a0b1c2d3e4f");

    /**
     * Texture location handed out unchanged by getCuriosTexture.
     */
    private final ResourceLocation curiosTexture;
    /**
     * Flat discount returned for every slot and stack; a value of 0 also hides the discount
     * tooltip line.
     */
    private final int soulDiscount;
    /**
     * A value of 0 or less makes the tooltip and bar fall back to ITotem.MAX_SOULS.
     */
    private final int maxSouls;

    /**
     * 法师袍构造函数
     *
     * @param curiosTexture 饰品材质资源位置
     */
    public SorcererRobeItem(ResourceLocation curiosTexture) {
        // Defaults to no discount and the standard soul capacity.
        this(curiosTexture, 0, 0);
    }

    /**
     * 法师袍构造函数（带魂能折扣）
     *
     * @param curiosTexture 饰品材质资源位置
     * @param soulDiscount 魂能消耗减免
     */
    public SorcererRobeItem(ResourceLocation curiosTexture, int soulDiscount) {
        // Keeps the given discount and uses the standard soul capacity.
        this(curiosTexture, soulDiscount, 0);
    }

    /**
     * 法师袍构造函数（带魂能折扣和最大魂能）
     *
     * @param curiosTexture 饰品材质资源位置
     * @param soulDiscount 魂能消耗减免
     * @param maxSouls 最大魂能（0表示使用默认值ITotem.MAX_SOULS）
     */
    public SorcererRobeItem(ResourceLocation curiosTexture, int soulDiscount, int maxSouls) {
        this.curiosTexture = curiosTexture;
        this.soulDiscount = soulDiscount;
        this.maxSouls = maxSouls;
    }

    /**
     * 获取饰品纹理资源位置
     *
     * @return 饰品纹理资源位置
     */
    public ResourceLocation getCuriosTexture() {
        return curiosTexture;
    }

    /**
     * 获取最大魂能
     *
     * @return 最大魂能（0表示使用默认值）
     */
    public int getMaxSouls() {
        return maxSouls;
    }

    /**
     * 获取魂能消耗减免
     * 实现ISoulDiscount接口
     *
     * @param slot 装备槽位
     * @param stack 物品栈
     * @return 魂能消耗减免
     */
    public int getSoulDiscount(EquipmentSlot slot, ItemStack stack) {
        // Ignores the slot and stack, so every robe of one item instance gives the same discount.
        return soulDiscount;
    }

    /**
     * 同属法师袍标签的物品只能装备一件
     *
     * @param slotContext 槽位上下文
     * @param stack 物品栈
     * @return 是否可以装备
     */
    @Override
    public boolean canEquip(SlotContext slotContext, ItemStack stack) {
        // The CurioLimit check runs only for stacks for which m_204117_ holds on the
        // SORCERER_ROBES tag, so untagged items skip it and go straight to the parent's rules.
        if (stack.m_204117_(CurioLimit.SORCERER_ROBES) && !CurioLimit.canEquipTag(slotContext, stack, CurioLimit.SORCERER_ROBES)) {
            return false;
        }
        // Even when the tag check allows equipping, the parent may still refuse.
        return super.canEquip(slotContext, stack);
    }

    /**
     * 添加属性修饰符（弹道修改器和魂能效率修改器）
     *
     * @param slotContext 槽位上下文
     * @param uuid 修饰符UUID
     * @param stack 物品栈
     * @return 属性修饰符映射
     */
    @Override
    public Multimap<Attribute, AttributeModifier> getAttributeModifiers(SlotContext slotContext, UUID uuid, ItemStack stack) {
        // Copying the parent's modifiers into a new ArrayListMultimap lets the code below add
        // entries without writing into the parent's map; the multimap keeps several modifiers
        // under one attribute.
        Multimap<Attribute, AttributeModifier> modifiers = ArrayListMultimap.create(super.getAttributeModifiers(slotContext, uuid, stack));

        // 魂能效率提升
        Attribute soulIncreaseEfficiency = ForgeRegistries.ATTRIBUTES.getValue(SOUL_INCREASE_EFFICIENCY);
        // When the soul efficiency attribute is not registered, the lookup yields null and all
        // five bonuses are skipped rather than failing.
        if (soulIncreaseEfficiency != null) {
            // Bonuses rise by material: iron 1.0, gold 1.5, emerald 2.0, diamond 2.5, ruby 3.0,
            // all added flat; the stone robe and minister robes get none here.
            if (stack.m_150930_(ModItems.IRON_SORCERER_ROBE.get())) {
                modifiers.put(soulIncreaseEfficiency, new AttributeModifier(IRON_SOUL_EFFICIENCY,
                        "Iron Robe Soul Efficiency", 1.0D, AttributeModifier.Operation.ADDITION));
            }
            if (stack.m_150930_(ModItems.GOLD_SORCERER_ROBE.get())) {
                modifiers.put(soulIncreaseEfficiency, new AttributeModifier(GOLD_SOUL_EFFICIENCY,
                        "Gold Robe Soul Efficiency", 1.5D, AttributeModifier.Operation.ADDITION));
            }
            if (stack.m_150930_(ModItems.EMERALD_SORCERER_ROBE.get())) {
                modifiers.put(soulIncreaseEfficiency, new AttributeModifier(EMERALD_SOUL_EFFICIENCY,
                        "Emerald Robe Soul Efficiency", 2.0D, AttributeModifier.Operation.ADDITION));
            }
            if (stack.m_150930_(ModItems.DIAMOND_SORCERER_ROBE.get())) {
                modifiers.put(soulIncreaseEfficiency, new AttributeModifier(DIAMOND_SOUL_EFFICIENCY,
                        "Diamond Robe Soul Efficiency", 2.5D, AttributeModifier.Operation.ADDITION));
            }
            if (stack.m_150930_(ModItems.RUBY_SORCERER_ROBE.get())) {
                modifiers.put(soulIncreaseEfficiency, new AttributeModifier(RUBY_SOUL_EFFICIENCY,
                        "Ruby Robe Soul Efficiency", 3.0D, AttributeModifier.Operation.ADDITION));
            }
        }

        // 金质法师袍弹道修改器+1
        if (stack.m_150930_(ModItems.GOLD_SORCERER_ROBE.get())) {
            // The attribute is looked up inside each robe's block, so a missing registration only
            // drops that one modifier.
            Attribute spellVelocity = ForgeRegistries.ATTRIBUTES.getValue(SPELL_VELOCITY);
            if (spellVelocity != null) {
                modifiers.put(spellVelocity, new AttributeModifier(GOLD_VELOCITY, "Gold Robe Velocity", 1.0D, AttributeModifier.Operation.ADDITION));
            }
        }

        // 翡翠法师袍弹道修改器+1.5，持续时长+1
        if (stack.m_150930_(ModItems.EMERALD_SORCERER_ROBE.get())) {
            // Emerald adds velocity and duration separately; if only one of the two attributes is
            // registered, only that one is applied.
            Attribute spellVelocity = ForgeRegistries.ATTRIBUTES.getValue(SPELL_VELOCITY);
            if (spellVelocity != null) {
                modifiers.put(spellVelocity, new AttributeModifier(EMERALD_VELOCITY, "Emerald Robe Velocity", 1.5D, AttributeModifier.Operation.ADDITION));
            }
            Attribute spellDuration = ForgeRegistries.ATTRIBUTES.getValue(SPELL_DURATION);
            if (spellDuration != null) {
                // The duration modifier is keyed by the *_SPELL_DURATION UUID. Changing that UUID
                // gives the modifier a new identity.
                modifiers.put(spellDuration, new AttributeModifier(EMERALD_SPELL_DURATION, "Emerald Robe Spell Duration", 1.0D, AttributeModifier.Operation.ADDITION));
            }
        }

        // 钻石法师袍弹道修改器+2，持续时长+2
        if (stack.m_150930_(ModItems.DIAMOND_SORCERER_ROBE.get())) {
            // Diamond adds 2.0 to velocity and 2.0 to duration.
            Attribute spellVelocity = ForgeRegistries.ATTRIBUTES.getValue(SPELL_VELOCITY);
            if (spellVelocity != null) {
                modifiers.put(spellVelocity, new AttributeModifier(DIAMOND_VELOCITY, "Diamond Robe Velocity", 2.0D, AttributeModifier.Operation.ADDITION));
            }
            Attribute spellDuration = ForgeRegistries.ATTRIBUTES.getValue(SPELL_DURATION);
            if (spellDuration != null) {
                modifiers.put(spellDuration, new AttributeModifier(DIAMOND_SPELL_DURATION, "Diamond Robe Spell Duration", 2.0D, AttributeModifier.Operation.ADDITION));
            }
        }

        // Ruby gives the largest bonuses: 2.5 velocity and 3.0 duration.
        if (stack.m_150930_(ModItems.RUBY_SORCERER_ROBE.get())) {
            Attribute spellVelocity = ForgeRegistries.ATTRIBUTES.getValue(SPELL_VELOCITY);
            if (spellVelocity != null) {
                modifiers.put(spellVelocity, new AttributeModifier(RUBY_VELOCITY, "Ruby Robe Velocity", 2.5D, AttributeModifier.Operation.ADDITION));
            }
            Attribute spellDuration = ForgeRegistries.ATTRIBUTES.getValue(SPELL_DURATION);
            if (spellDuration != null) {
                modifiers.put(spellDuration, new AttributeModifier(RUBY_SPELL_DURATION, "Ruby Robe Spell Duration", 3.0D, AttributeModifier.Operation.ADDITION));
            }
        }

        // Each block is an independent if, so each modifier is added only when m_150930_ holds for
        // its own robe item.
        return modifiers;
    }

    /**
     * 添加物品提示信息
     * - 非大臣袍显示魂能容量
     * - 翡翠、钻石、红宝石法师袍显示聚焦袋提示
     * - 显示魂能回复、大臣袍说明和魂能折扣
     *
     * @param stack 物品栈
     * @param level 世界（可能为null）
     * @param tooltip 提示信息列表
     * @param flagIn 提示标志
     */
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flagIn) {
        // Parent lines come first; the lines added here follow in a fixed order: capacity, focus
        // bag, regen, minister lines, discount.
        super.m_7373_(stack, level, tooltip, flagIn);

        // Minister robes show no capacity line. The bar is also hidden for them in m_142522_.
        if (!isMinisterRobe(stack)) {
            // 显示魂能容量
            int souls = stack.m_41783_() != null && stack.m_41783_().m_128441_("Max Souls") ? ITotem.currentSouls(stack) : 0;
            // With maxSouls 1000 and 400 stored souls the line reads 400 and 1000; with maxSouls 0
            // the second value is ITotem.MAX_SOULS.
            int max = maxSouls > 0 ? maxSouls : ITotem.MAX_SOULS;
            // The count is read only when the stack's m_41783_ tag exists and m_128441_ holds for
            // "Max Souls"; otherwise 0 is shown.
            tooltip.add(Component.m_237110_("info.goety.totem_of_souls.souls", souls, max).m_130940_(ChatFormatting.GREEN));
        }

        // 聚焦袋提示（翡翠、钻石、红宝石法师袍）
        if (stack.m_150930_(ModItems.EMERALD_SORCERER_ROBE.get()) || stack.m_150930_(ModItems.DIAMOND_SORCERER_ROBE.get()) || stack.m_150930_(ModItems.RUBY_SORCERER_ROBE.get())) {
            // Uses the same three-robe test as initCapabilities, so this line appears exactly for
            // robes that carry a focus bag.
            tooltip.add(Component.m_237115_("info.assault_expansion.sorcerer_robe.open_focus_bag").m_130940_(ChatFormatting.DARK_PURPLE));
        }

        // Minister robes and any item outside the six materials get 0 here, so no regen line is
        // shown for them.
        int regen = getSoulRegen(stack);
        if (regen > 0) {
            tooltip.add(Component.m_237110_("info.assault_expansion.sorcerer_robe.regen", regen).m_130940_(ChatFormatting.BLUE));
        }

        // Minister robes add three fixed lines with no numbers in them.
        if (isMinisterRobe(stack)) {
            tooltip.add(Component.m_237115_("info.assault_expansion.minister_robe.speech").m_130940_(ChatFormatting.DARK_PURPLE));
            tooltip.add(Component.m_237115_("info.assault_expansion.minister_robe.aura").m_130940_(ChatFormatting.BLUE));
            tooltip.add(Component.m_237115_("info.assault_expansion.minister_robe.cost").m_130940_(ChatFormatting.BLUE));
        }

        // soulDiscountTooltip may return null, in which case nothing is added even with a positive
        // discount.
        if (soulDiscount > 0) {
            Component discount = soulDiscountTooltip(stack);
            if (discount != null) {
                tooltip.add(discount);
            }
        }
    }

    /**
     * Shared by the tooltip and m_142522_ so minister robes are treated alike in both places.
     */
    private static boolean isMinisterRobe(ItemStack stack) {
        return stack.m_150930_(ModItems.MINISTER_ROBE.get()) || stack.m_150930_(ModItems.MINISTER_ROBE_2.get()) || stack.m_150930_(ModItems.MINISTER_ROBE_3.get());
    }

    /**
     * Returns a fixed per-material value: stone 20, iron 25, gold 30, emerald 35, diamond 40, ruby
     * 50; the first matching check wins.
     */
    private static int getSoulRegen(ItemStack stack) {
        if (stack.m_150930_(ModItems.STONE_SORCERER_ROBE.get())) {
            return 20;
        }
        if (stack.m_150930_(ModItems.IRON_SORCERER_ROBE.get())) {
            return 25;
        }
        if (stack.m_150930_(ModItems.GOLD_SORCERER_ROBE.get())) {
            return 30;
        }
        if (stack.m_150930_(ModItems.EMERALD_SORCERER_ROBE.get())) {
            return 35;
        }
        if (stack.m_150930_(ModItems.DIAMOND_SORCERER_ROBE.get())) {
            return 40;
        }
        if (stack.m_150930_(ModItems.RUBY_SORCERER_ROBE.get())) {
            return 50;
        }
        // Any robe outside the six listed materials falls through to 0, which the tooltip treats
        // as no regen.
        return 0;
    }

    /**
     * 显示魂能条（大臣袍除外）
     *
     * @param stack 物品栈
     * @return 是否显示魂能条
     */
    public boolean m_142522_(ItemStack stack) {
        // Minister robes get false here, matching the missing capacity line in m_7373_.
        return !isMinisterRobe(stack);
    }

    /**
     * 获取魂能条宽度
     *
     * @param stack 物品栈
     * @return 魂能条宽度
     */
    public int m_142158_(ItemStack stack) {
        // Same soul and capacity rule as the tooltip, so the bar and the text agree.
        int souls = stack.m_41783_() != null && stack.m_41783_().m_128441_("Max Souls") ? ITotem.currentSouls(stack) : 0;
        int max = maxSouls > 0 ? maxSouls : ITotem.MAX_SOULS;
        // The bar is 13 steps wide: with 500 of 1000 souls, 500 × 13 / 1000 = 6.5, which
        // Math.round turns into 7; no souls gives 0.
        return Math.round(souls * 13.0F / max);
    }

    /**
     * 获取魂能条颜色
     *
     * @param stack 物品栈
     * @return 魂能条颜色（RGB值）
     */
    public int m_142159_(ItemStack stack) {
        int souls = stack.m_41783_() != null && stack.m_41783_().m_128441_("Max Souls") ? ITotem.currentSouls(stack) : 0;
        int max = maxSouls > 0 ? maxSouls : ITotem.MAX_SOULS;
        // The cast to double avoids integer division; hue runs from 0.5 when empty to 1.0 when
        // full, e.g. 500 of 1000 gives 1 − 0.5 / 2 = 0.75, and Math.max only keeps it from going
        // below 0.
        float hue = Math.max(0.0F, (float)(1.0 - (1.0 - (double)souls / max) / 2.0));
        // The hue goes in as the first argument with 1.0F for the other two, and the int result is
        // the bar colour.
        return Mth.m_14169_(hue, 1.0F, 1.0F);
    }

    /**
     * 翡翠、钻石、红宝石法师袍附带聚焦袋能力，其余使用父类能力
     */
    @Nullable
    @Override
    public ICapabilityProvider initCapabilities(@NotNull ItemStack stack, @Nullable CompoundTag nbt) {

        // FocusBagItemCapability is built with the stack and 11 and replaces the parent's provider
        // for these three robes.
        if (stack.m_150930_(ModItems.EMERALD_SORCERER_ROBE.get()) || stack.m_150930_(ModItems.DIAMOND_SORCERER_ROBE.get()) || stack.m_150930_(ModItems.RUBY_SORCERER_ROBE.get())) {
            // These are the same three robes that get the focus bag tooltip in m_7373_. Keep both
            // lists in sync. All other robes keep the parent's capabilities.
            return new FocusBagItemCapability(stack, 11);
        }
        // Every other robe, including stone, iron, gold and minister robes, keeps whatever the
        // parent provides.
        return super.initCapabilities(stack, nbt);
    }
}
