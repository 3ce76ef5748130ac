// Stand-in for Forge's LivingDropsEvent: plain, for running the mod outside the game.
package net.minecraftforge.event.entity.living;

import java.util.*;
import net.minecraft.world.damagesource.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.*;

/**
 * Forge's event also has a recently-hit flag; this stub leaves it out.
 */
public class LivingDropsEvent extends LivingEvent {
    private final DamageSource source;
    private final Collection<ItemEntity> drops;
    private final int lootingLevel;

    public LivingDropsEvent(LivingEntity e, DamageSource s, Collection<ItemEntity> d, int l) { super(e); this.source = s; this.drops = d; this.lootingLevel = l; }

    public DamageSource getSource() { return source; }
    public Collection<ItemEntity> getDrops() { return drops; }
    public int getLootingLevel() { return lootingLevel; }
}
