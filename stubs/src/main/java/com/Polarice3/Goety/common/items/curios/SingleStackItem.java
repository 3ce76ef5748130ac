// Stand-in for Goety's SingleStackItem: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items.curios;

import net.minecraft.world.item.*;
import top.theillusivec4.curios.api.type.capability.*;

public class SingleStackItem extends Item implements ICurioItem { public SingleStackItem() { super(new Item.Properties().m_41487_(1)); } }
