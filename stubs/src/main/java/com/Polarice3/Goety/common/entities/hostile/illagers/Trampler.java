// Stand-in for Goety's Trampler: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.hostile.illagers;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.raid.Raider;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Trampler extends Raider {
    public Trampler(EntityType<? extends Trampler> type, Level level) { super(type, level); }
    public static Item getEquipmentForSlot(int tier) { return tier < 3 ? Items.f_42651_ : tier == 3 ? Items.f_42652_ : tier == 4 ? Items.f_42653_ : null; }
}
