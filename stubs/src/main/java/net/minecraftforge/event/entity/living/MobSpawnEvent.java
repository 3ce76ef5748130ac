// Stand-in for Forge's MobSpawnEvent: plain, for running the mod outside the game.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class MobSpawnEvent extends LivingEvent {
    private final ServerLevelAccessor level;

    /**
     * Forge's event also carries spawn x, y and z; this one does not.
     */
    public MobSpawnEvent(Mob m, ServerLevelAccessor l) { super(m); this.level = l; }

    public Mob getEntity() { return (Mob) super.getEntity(); }
    public ServerLevelAccessor getLevel() { return level; }

    public static class FinalizeSpawn extends MobSpawnEvent {
        private final MobSpawnType spawnType;

        public FinalizeSpawn(Mob m, ServerLevelAccessor l, MobSpawnType s) { super(m, l); this.spawnType = s; }

        public MobSpawnType getSpawnType() { return spawnType; }
    }
}
