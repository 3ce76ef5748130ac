/*
 * Raises the looting level by 2 when the damage source's m_7639_ entity is a Player holding a
 * PrivilegedStaffItem in the stack from m_21205_ or from m_21206_.
 */
package com.taldator.AssaultExpansion.event;

import com.taldator.AssaultExpansion.item.PrivilegedStaffItem;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LootingLevelEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE)
public class PrivilegedStaffHandler {

    @SubscribeEvent
    public static void onLootingLevel(LootingLevelEvent event) {
        if(event.getDamageSource() == null) return;

        Entity attacker = event.getDamageSource().m_7639_();
        if (!(attacker instanceof Player player)) return;

        // Either stack is enough; two staffs still add only 2. This adds to the pale steel set's
        // +2 when both apply.
        if(!(player.m_21205_().m_41720_() instanceof PrivilegedStaffItem)
        && !(player.m_21206_().m_41720_() instanceof PrivilegedStaffItem)) return;

        event.setLootingLevel(event.getLootingLevel() + 2);
    }
}
