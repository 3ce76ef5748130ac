// Stand-in for Forge's LivingChangeTargetEvent: plain, for running the mod outside the game.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;

public class LivingChangeTargetEvent extends LivingEvent {
    private final LivingEntity newTarget;

    public LivingChangeTargetEvent(LivingEntity e, LivingEntity n) { super(e); this.newTarget = n; }

    public LivingEntity getNewTarget() { return newTarget; }
}
