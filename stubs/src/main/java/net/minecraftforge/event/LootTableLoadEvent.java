// Stand-in for Forge's LootTableLoadEvent: plain, for running the mod outside the game.
package net.minecraftforge.event;

import net.minecraft.resources.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.eventbus.api.*;

public class LootTableLoadEvent extends Event {
    private final ResourceLocation name;
    private final LootTable table;

    public LootTableLoadEvent(ResourceLocation n, LootTable t) { this.name = n; this.table = t; }

    public ResourceLocation getName() { return name; }
    public LootTable getTable() { return table; }
}
