// Stand-in for Goety's Trampler: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.hostile.illagers;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.raid.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Trampler extends Raider {
    public Trampler(EntityType<? extends Trampler> t, Level l) { super(t, l); }
    public static Item getEquipmentForSlot(int t) { return t < 3 ? Items.f_42651_ : t == 3 ? Items.f_42652_ : t == 4 ? Items.f_42653_ : null; }
}
