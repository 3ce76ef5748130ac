/*
 * When a player wearing Goety's FROST_ROBE_CRYO curio is hurt on the side where m_5776_ is false,
 * applies FREEZING to the living entity behind the damage.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.items.ModItems;

import java.util.Optional;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotResult;

@Mod.EventBusSubscriber(modid = "assault_expansion")
public class FrostRobeCryoEvents {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (player.m_9236_().m_5776_()) return;

        // A source whose m_7639_ is null or not a LivingEntity gets no effect.
        if (!(event.getSource().m_7639_() instanceof LivingEntity attacker)) return;

        Optional<SlotResult> curio = CuriosApi.getCuriosHelper()
                .findFirstCurio(player, ModItems.FROST_ROBE_CRYO.get());

        if (curio.isPresent()) {
            // 100 ticks is 5 seconds at 20 ticks per second, at amplifier 0; each hit applies it
            // again.
            attacker.m_7292_(new MobEffectInstance(GoetyEffects.FREEZING.get(), 100, 0));
        }
    }
}
