// Stand-in for Forge's LivingDeathEvent: plain, for running the mod outside the game.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public class LivingDeathEvent extends LivingEvent {
    private final DamageSource source;

    public LivingDeathEvent(LivingEntity e, DamageSource s) { super(e); this.source = s; }

    public DamageSource getSource() { return source; }
}
