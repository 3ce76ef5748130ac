/*
 * Shortens how far mobs in EntityTypeTags.f_13121_ will newly target a player who carries a
 * RUBY_PASS. A target change is cancelled when the mob is farther than half its
 * Attributes.f_22277_ value.
 */
package com.taldator.AssaultExpansion.event;

import com.taldator.AssaultExpansion.item.ModItems;

import net.minecraft.tags.EntityTypeTags;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion")
public class IllagerTargetRangeEvents {

    @SubscribeEvent
    public static void onLivingChangeTarget(LivingChangeTargetEvent event) {
        if (!(event.getEntity() instanceof Mob mob)) return;
        if (!(event.getNewTarget() instanceof Player player)) return;

        if (!mob.m_6095_().m_204039_(EntityTypeTags.f_13121_)) return;
        // The inventory is checked against a fresh single RUBY_PASS stack.
        if (!player.m_150109_().m_36063_(new ItemStack(ModItems.RUBY_PASS.get()))) return;

        // An attribute of 32 gives 16: at a distance of 20 the target change is cancelled, and at
        // 10 it goes ahead.
        double halfRange = mob.m_21133_(Attributes.f_22277_) / 2.0;
        if (mob.m_20270_(player) > halfRange) {
            event.setCanceled(true);
        }
    }
}
