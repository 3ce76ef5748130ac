/*
 * Halves the damage a player takes from sources matching DamageTypeTags.f_268731_ while the
 * MAGIC_CROWN curio is found on them. It also offers a 0.5 or 1.0 multiplier based on that same
 * curio check. Both members look the curio up afresh on each call, so no state is kept.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.utils.CuriosFinder;
import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class MagicCrownHandler {

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        if (!(event.getEntity() instanceof Player player)) return;
        if (!CuriosFinder.hasCurio(player, ModItems.MAGIC_CROWN.get())) return;

        if (event.getSource().m_269533_(DamageTypeTags.f_268731_)) {
            // Example: 8.0 incoming damage becomes 4.0.
            event.setAmount(event.getAmount() * 0.5f);
        }
    }

    public static float getCastTimeMultiplier(Player player) {
        return CuriosFinder.hasCurio(player, ModItems.MAGIC_CROWN.get()) ? 0.5f : 1.0f;
    }
}
