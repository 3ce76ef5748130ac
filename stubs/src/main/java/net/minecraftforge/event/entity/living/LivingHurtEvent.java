// Stand-in for Forge's LivingHurtEvent: plain, for running the mod outside the game.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;

public class LivingHurtEvent extends LivingEvent {
    private final DamageSource source;
    private float amount;

    public LivingHurtEvent(LivingEntity e, DamageSource s, float a) { super(e); this.source = s; this.amount = a; }

    public DamageSource getSource() { return source; }
    public float getAmount() { return amount; }
    public void setAmount(float a) { this.amount = a; }
}
