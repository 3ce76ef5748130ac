/*
 * Defines a Curios belt that adds a looting bonus and periodically spreads Goety's illague effect
 * to hostile mobs near the wearer. Curios calls curioTick every tick while the belt is worn, but
 * the plague logic runs only on the server, only for players, and only on game-time ticks
 * divisible by CHECK_INTERVAL that also pass a random roll. getLootingLevel adds one level on top
 * of whatever the default interface implementation returns.
 */
package com.taldator.AssaultExpansion.item;

import com.Polarice3.Goety.common.effects.GoetyEffects;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.EntitySelector;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.monster.Enemy;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

import org.jetbrains.annotations.Nullable;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.type.capability.ICurioItem;

public class ConquestBeltItem extends Item implements ICurioItem {

    private static final double PLAGUE_RADIUS = 8.0;
    /**
     * 2000 ticks. Because checks happen every 100 ticks and succeed 1 time in 20, they average one
     * success per 2000 ticks, which matches this duration.
     */
    private static final int PLAGUE_DURATION = 500 * 4;
    private static final int CHECK_INTERVAL = 100;
    private static final int PLAGUE_CHANCE = 20;

    public ConquestBeltItem() {
        super(new Item.Properties());
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        tooltip.add(Component.m_237115_("info.assault_expansion.conquest_belt.line1").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237115_("info.assault_expansion.conquest_belt.line2").m_130940_(ChatFormatting.BLUE));
        tooltip.add(Component.m_237115_("info.assault_expansion.conquest_belt.line3").m_130940_(ChatFormatting.BLUE));
    }

    @Override
    public void curioTick(SlotContext slotContext, ItemStack stack) {
        if (!(slotContext.entity() instanceof Player player)) {
            return;
        }

        Level level = player.m_9236_();
        // Leaves on the client side so that the random roll and the effect application happen only
        // on the server.
        if (level.f_46443_) {
            return;
        }

        // Every CHECK_INTERVAL ticks, a 1 in PLAGUE_CHANCE roll afflicts nearby hostile mobs
        if (level.m_46467_() % CHECK_INTERVAL == 0L && player.m_217043_().m_188503_(PLAGUE_CHANCE) == 0) {
            // Searches the player's bounding box grown by 8 blocks on every side, so the area is a
            // box rather than a sphere.
            AABB box = player.m_20191_().m_82400_(PLAGUE_RADIUS);
            for (LivingEntity target : level.m_6443_(LivingEntity.class, box, EntitySelector.f_20406_)) {
                // Requires a living Enemy that is not a player, so other players are never
                // afflicted even though the search itself does not filter them out.
                if (target.m_6084_() && target instanceof Enemy && !(target instanceof Player)) {
                    target.m_7292_(new MobEffectInstance(GoetyEffects.ILLAGUE.get(), PLAGUE_DURATION, 0, false, false));
                }
            }
        }
    }

    @Override
    public int getLootingLevel(SlotContext slotContext, DamageSource source,
                               LivingEntity target, int baseLooting, ItemStack curio) {
        // Adds one looting level on top of the default result, so base looting II becomes III when
        // the default passes the base value through.
        return ICurioItem.super.getLootingLevel(slotContext, source, target, baseLooting, curio) + 1;
    }
}
