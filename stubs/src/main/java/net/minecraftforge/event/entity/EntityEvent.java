// Stand-in for Forge's EntityEvent: plain, for running the mod outside the game.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.*;
import net.minecraftforge.eventbus.api.*;

public class EntityEvent extends Event {
    private final Entity entity;

    public EntityEvent(Entity e) { this.entity = e; }

    public Entity getEntity() { return entity; }
}
