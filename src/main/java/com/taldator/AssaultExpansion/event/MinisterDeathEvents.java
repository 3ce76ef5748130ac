/*
 * Reacts to a Minister's death by handing the BOSS_POST sound, with 4.0 and 1.0, to the Minister's
 * m_5496_. Two tests must both pass: the damage source's m_7639_ entity and the Minister's m_5448_
 * value must each be a Player, or an OwnableEntity whose m_269323_ is a Player. Each death is
 * judged on its own, with nothing stored.
 */
package com.taldator.AssaultExpansion.event;

import com.Polarice3.Goety.common.entities.hostile.illagers.Minister;
import com.Polarice3.Goety.init.ModSounds;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.OwnableEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "assault_expansion")
public class MinisterDeathEvents {

    @SubscribeEvent
    public static void onMinisterDeath(LivingDeathEvent event) {
        if(!(event.getEntity() instanceof Minister minister)) return;

        // m_7639_ may give null; both instanceof tests then fail and the handler returns without a
        // sound.
        Entity source = event.getSource().m_7639_();
        boolean killerIsPlayerOrOwnedByPlayer =
                source instanceof Player ||
                        (source instanceof OwnableEntity ownable && ownable.m_269323_() instanceof Player);
        if (!killerIsPlayerOrOwnedByPlayer) return;

        LivingEntity target = minister.m_5448_();
        // Same player-or-player-owned test as for the killer, applied to the Minister's m_5448_
        // value; a null value fails it.
        boolean hasGrudge =
                target instanceof Player ||
                        (target instanceof OwnableEntity ownable && ownable.m_269323_() instanceof Player);
        if (hasGrudge) {
            minister.m_5496_(ModSounds.BOSS_POST.get(), 4.0F, 1.0F);
        }
    }
}
