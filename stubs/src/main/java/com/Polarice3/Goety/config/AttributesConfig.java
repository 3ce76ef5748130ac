// Stand-in for Goety's AttributesConfig: plain, for running the mod outside the game.
package com.Polarice3.Goety.config;

import net.minecraftforge.common.*;

public class AttributesConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.DoubleValue PreacherHeal = BUILDER.defineInRange("preacherHeal", 4.0D, 0.0D, 1024.0D);
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
