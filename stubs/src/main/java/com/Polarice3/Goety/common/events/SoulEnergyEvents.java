// Stand-in for Goety's SoulEnergyEvents: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.events;

import com.Polarice3.Goety.api.items.magic.*;
import com.Polarice3.Goety.utils.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.entity.living.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.common.*;

@Mod.EventBusSubscriber(modid = "goety")
public class SoulEnergyEvents {
    @SubscribeEvent
    public static void onLivingDeathEvent(LivingDeathEvent event) {
        if (event.getEntity() instanceof Player player && !player.m_9236_().f_46443_) {
            ItemStack totem = TotemFinder.FindTotem(player);
            if (!totem.m_41619_() && ITotem.UndyingEffect(player)) {
                event.setCanceled(true);
                player.m_21153_(player.m_21233_());
                ITotem.setSoulsAmount(totem, 0);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_) SEHelper.tickCooldowns(event.player);
    }
}
