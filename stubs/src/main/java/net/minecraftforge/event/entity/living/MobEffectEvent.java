// Stand-in for Forge's MobEffectEvent: plain, for running the mod outside the game.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;

public class MobEffectEvent extends LivingEvent {
    private final MobEffectInstance effectInstance;

    public MobEffectEvent(LivingEntity e, MobEffectInstance ef) { super(e); this.effectInstance = ef; }

    public MobEffectInstance getEffectInstance() { return effectInstance; }

    public static class Applicable extends MobEffectEvent { public Applicable(LivingEntity e, MobEffectInstance ef) { super(e, ef); } }
}
