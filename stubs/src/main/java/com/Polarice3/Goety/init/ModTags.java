// Stand-in for Goety's ModTags: plain, for running the mod outside the game.
package com.Polarice3.Goety.init;

import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.item.*;

public class ModTags {
    public static class Items {
        public static final TagKey<Item> MAGIC_SWORD_SHOOTABLE = ItemTags.create(new ResourceLocation("goety", "magic_sword_shootable"));
    }
}
