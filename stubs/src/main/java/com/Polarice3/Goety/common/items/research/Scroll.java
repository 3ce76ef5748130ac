// Stand-in for Goety's Scroll: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items.research;

import com.Polarice3.Goety.common.research.*;
import com.Polarice3.Goety.utils.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class Scroll extends Item {
    public final Research research;

    public Scroll(Research r) { super(new Item.Properties().m_41487_(1)); this.research = r; }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_ || !SEHelper.addResearch(player, research)) return super.m_7203_(level, player, hand);
        stack.m_41774_(1);
        return InteractionResultHolder.m_19096_(stack);
    }
}
