// Stand-in for Goety's GoetyEventFactory: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.events.spell;

import com.Polarice3.Goety.api.magic.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraftforge.common.*;
import net.minecraftforge.eventbus.api.*;

public class GoetyEventFactory {
    public static ISpell onCastingSpell(LivingEntity caster, ItemStack staff, ISpell spell, int useTime) {
        CastMagicEvent event = new CastMagicEvent(spell, useTime);
        return MinecraftForge.EVENT_BUS.post(event) ? null : event.spell;
    }

    public static class CastMagicEvent extends Event {
        public final int useTime;
        public ISpell spell;
        public CastMagicEvent(ISpell s, int u) { this.spell = s; this.useTime = u; }
    }
}
