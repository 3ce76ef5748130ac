// Stand-in for Goety's ItemConfig: plain, for running the mod outside the game.
package com.Polarice3.Goety.config;

import net.minecraftforge.common.*;

public class ItemConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.DoubleValue NamelessStaffDamage = BUILDER.defineInRange("namelessStaffDamage", 6.0D, 0.0D, 1024.0D);
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
