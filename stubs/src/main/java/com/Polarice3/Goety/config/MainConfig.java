// Stand-in for Goety's MainConfig: plain, for running the mod outside the game.
package com.Polarice3.Goety.config;

import net.minecraftforge.common.*;

public class MainConfig {
    private static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    public static final ForgeConfigSpec.BooleanValue TotemUndying = BUILDER.define("totemUndying", true);
    public static final ForgeConfigSpec.IntValue MaxSouls = BUILDER.defineInRange("maxSouls", 10000, 1, Integer.MAX_VALUE);
    public static final ForgeConfigSpec.IntValue SoulGuiHorizontal = BUILDER.defineInRange("soulGuiHorizontal", -160, -4096, 4096);
    public static final ForgeConfigSpec.IntValue SoulGuiVertical = BUILDER.defineInRange("soulGuiVertical", -60, -4096, 4096);
    public static final ForgeConfigSpec SPEC = BUILDER.build();
}
