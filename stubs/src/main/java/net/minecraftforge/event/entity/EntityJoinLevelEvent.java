// Stand-in for Forge's EntityJoinLevelEvent: plain, for running the mod outside the game.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.*;

public class EntityJoinLevelEvent extends EntityEvent {
    private final Level level;

    public EntityJoinLevelEvent(Entity e, Level l) { super(e); this.level = l; }

    public Level getLevel() { return level; }
}
