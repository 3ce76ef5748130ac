/*
 * Keeps effect f_19594_ off any player whose inventory holds a RUBY_PASS, checked with m_36063_
 * against a fresh stack. onEffectApplicable refuses the effect when it is about to be applied.
 * onPlayerTick removes it at the end of each tick where m_5776_ is false, catching an effect that
 * got past the first check.
 */
package com.taldator.AssaultExpansion.event;

import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * 红玉通行证：不祥之兆免疫。
 * - Applicable 事件：拒绝不祥之兆效果应用
 * - PlayerTick 事件：移除所有持有该物品玩家的不祥之兆效果
 */
@Mod.EventBusSubscriber(modid = "assault_expansion")
public class RubyPassEvents {

    @SubscribeEvent
    public static void onEffectApplicable(MobEffectEvent.Applicable event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (event.getEffectInstance().m_19544_() != MobEffects.f_19594_) return;
        if (player.m_150109_().m_36063_(new ItemStack(ModItems.RUBY_PASS.get()))) {
            // DENY refuses the effect. Otherwise the result is left as it was, for other handlers
            // to decide.
            event.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().m_5776_()) return;
        if (!player.m_150109_().m_36063_(new ItemStack(ModItems.RUBY_PASS.get()))) return;
        if (player.m_21023_(MobEffects.f_19594_)) {
            player.m_21195_(MobEffects.f_19594_);
        }
    }
}
