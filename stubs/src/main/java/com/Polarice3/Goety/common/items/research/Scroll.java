// Stand-in for Goety's Scroll: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items.research;

import com.Polarice3.Goety.common.research.Research;
import com.Polarice3.Goety.utils.SEHelper;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.level.Level;

public class Scroll extends Item {
    public final Research research;

    public Scroll(Research research) { super(new Item.Properties().m_41487_(1)); this.research = research; }
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (level.f_46443_ || !SEHelper.addResearch(player, research)) return super.m_7203_(level, player, hand);
        stack.m_41774_(1);
        return InteractionResultHolder.m_19096_(stack);
    }
}
