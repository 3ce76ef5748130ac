// Stand-in for Minecraft's Inventory: plain, for running the mod outside the game.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.item.*;

public class Inventory implements net.minecraft.world.Container {
    public final NonNullList<ItemStack> f_35974_ = NonNullList.withSize(36, ItemStack.f_41583_), f_35975_ = NonNullList.withSize(4, ItemStack.f_41583_), f_35976_ = NonNullList.withSize(1, ItemStack.f_41583_);
    public int f_35977_;

    public boolean m_36063_(ItemStack stack) {
        for (List<ItemStack> l : List.of(f_35974_, f_35975_, f_35976_)) for (ItemStack s : l) if (!s.m_41619_() && s.m_41720_() == stack.m_41720_() && Objects.equals(s.m_41783_(), stack.m_41783_())) return true;
        return false;
    }
    public int getContainerSize() { return 41; }
    /**
     * Any index past 40 reads the offhand slot here; Minecraft returns an empty stack.
     */
    public ItemStack getItem(int s) { return s < 36 ? f_35974_.get(s) : s < 40 ? f_35975_.get(s - 36) : f_35976_.get(0); }
}
