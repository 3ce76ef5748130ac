// Stand-in for Goety's GoetyEventFactory: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.events.spell;

import com.Polarice3.Goety.api.magic.ISpell;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.api.Event;

public class GoetyEventFactory {
    public static ISpell onCastingSpell(LivingEntity caster, ItemStack staff, ISpell spell, int useTime) {
        CastMagicEvent event = new CastMagicEvent(caster, staff, spell, useTime);
        return MinecraftForge.EVENT_BUS.post(event) ? null : event.spell;
    }

    public static class CastMagicEvent extends Event {
        public final LivingEntity caster;
        public final ItemStack staff;
        public final int useTime;
        public ISpell spell;
        public CastMagicEvent(LivingEntity caster, ItemStack staff, ISpell spell, int useTime) { this.caster = caster; this.staff = staff; this.spell = spell; this.useTime = useTime; }
    }
}
