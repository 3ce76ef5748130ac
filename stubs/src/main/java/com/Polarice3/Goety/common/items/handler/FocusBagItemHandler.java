// Stand-in for Goety's FocusBagItemHandler: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items.handler;

import com.Polarice3.Goety.common.items.capability.*;
import net.minecraft.nbt.*;
import net.minecraft.world.item.*;
import net.minecraftforge.items.*;

public class FocusBagItemHandler implements IItemHandlerModifiable {
    public final ItemStack stack;
    private final int slots;

    public FocusBagItemHandler(ItemStack s, int sl) { this.stack = s; this.slots = sl; }
    public static FocusBagItemHandler get(ItemStack s) { return s.m_41720_().initCapabilities(s, s.m_41783_()) instanceof FocusBagItemCapability c ? c.handler : new FocusBagItemHandler(s, 0); }
    public int getSlots() { return slots; }
    public ItemStack getStackInSlot(int slot) {
        if (slot < 0 || slot >= slots) throw new IndexOutOfBoundsException("Slot " + slot + " not in [0," + slots + ")");
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_("Focus" + slot) ? ItemStack.m_41712_(tag.m_128469_("Focus" + slot)) : ItemStack.f_41583_;
    }
    public void setStackInSlot(int s, ItemStack f) { stack.m_41784_().m_128365_("Focus" + s, f.m_41739_(new CompoundTag())); }
    public ItemStack insertItem(int slot, ItemStack focus, boolean simulate) {
        if (focus.m_41619_() || slot >= slots || !getStackInSlot(slot).m_41619_()) return focus;
        if (!simulate) setStackInSlot(slot, focus.m_41777_());
        return ItemStack.f_41583_;
    }
}
