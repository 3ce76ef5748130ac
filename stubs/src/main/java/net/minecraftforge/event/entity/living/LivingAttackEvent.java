// Stand-in for Forge's LivingAttackEvent: plain, for running the mod outside the game.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public class LivingAttackEvent extends LivingEvent {
    private final DamageSource source;
    private final float amount;

    public LivingAttackEvent(LivingEntity e, DamageSource s, float a) { super(e); this.source = s; this.amount = a; }

    public DamageSource getSource() { return source; }
    public float getAmount() { return amount; }
}
