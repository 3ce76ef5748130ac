/*
 * Keeps players wearing the Conquest Belt curio free of Goety's ILLAGUE effect. Applicable events
 * for it are denied, and at the end of each player tick on the side where m_5776_ is false, any
 * ILLAGUE effect the player still has is removed.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.utils.CuriosFinder;
import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion")
public class ConquestBeltEvents {

    @SubscribeEvent
    public static void onEffectApplicable(MobEffectEvent.Applicable event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (event.getEffectInstance().m_19544_() != GoetyEffects.ILLAGUE.get()) return;
        if (CuriosFinder.hasCurio(player, ModItems.CONQUEST_BELT.get())) {
            // Denying the Applicable event stops the effect from being added at all; any other
            // player effect is left to its normal result.
            event.setResult(Event.Result.DENY);
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        if (event.phase != TickEvent.Phase.END) return;
        Player player = event.player;
        if (player.m_9236_().m_5776_()) return;
        if (!CuriosFinder.hasCurio(player, ModItems.CONQUEST_BELT.get())) return;

        // The per-tick removal catches effects that got through the check above, for example one
        // already present when the belt was put on.
        if (player.m_21023_(GoetyEffects.ILLAGUE.get())) {
            player.m_21195_(GoetyEffects.ILLAGUE.get());
        }
    }
}
