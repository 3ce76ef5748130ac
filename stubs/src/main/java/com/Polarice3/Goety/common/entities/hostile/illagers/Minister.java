// Stand-in for Goety's Minister: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.hostile.illagers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.monster.AbstractIllager;
import net.minecraft.world.level.Level;

public class Minister extends AbstractIllager {
    public Minister(EntityType<? extends Minister> type, Level level) { super(type, level); }
}
