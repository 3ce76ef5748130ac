/*
 * Cancels an attack on a player when the player's persistent data holds a RESIST_TAG time later
 * than the level's m_46467_ value and the damage source is in DamageTypeTags.f_268731_. This
 * handler only reads the tag and never writes it.
 */
package com.taldator.AssaultExpansion.event;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.DamageTypeTags;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class EmeraldBowHandler {
    private static final String RESIST_TAG = "assault_expansion:magic_resist_until";

    @SubscribeEvent
    public static void onLivingAttack(LivingAttackEvent event) {
        if (event.getEntity() instanceof Player player) {
            CompoundTag data = player.getPersistentData();
            long resistUntil = data.m_128454_(RESIST_TAG);

            // Strictly greater, so protection ends once the level time reaches the stored value.
            if (resistUntil > player.m_9236_().m_46467_()) {
                if (event.getSource().m_269533_(DamageTypeTags.f_268731_)) {
                    event.setCanceled(true);
                }
            }
        }
    }
}
