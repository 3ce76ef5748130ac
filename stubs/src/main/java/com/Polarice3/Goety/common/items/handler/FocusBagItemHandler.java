// Stand-in for Goety's FocusBagItemHandler: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items.handler;

import com.Polarice3.Goety.common.items.capability.FocusBagItemCapability;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.IItemHandlerModifiable;

// Slot i of the bag is saved under "Focus<i>" in the owning stack's tag, so every copy of the stack carries its contents.
public class FocusBagItemHandler implements IItemHandlerModifiable {
    public final ItemStack stack;
    private final int slots;

    public FocusBagItemHandler(ItemStack stack, int slots) { this.stack = stack; this.slots = slots; }
    public static FocusBagItemHandler get(ItemStack stack) { return stack.m_41720_().initCapabilities(stack, stack.m_41783_()) instanceof FocusBagItemCapability c ? c.handler : new FocusBagItemHandler(stack, 0); }
    public int getSlots() { return slots; }
    public ItemStack getStackInSlot(int slot) {
        if (slot < 0 || slot >= slots) throw new IndexOutOfBoundsException("Slot " + slot + " not in [0," + slots + ")");
        CompoundTag tag = stack.m_41783_();
        return tag != null && tag.m_128441_("Focus" + slot) ? ItemStack.m_41712_(tag.m_128469_("Focus" + slot)) : ItemStack.f_41583_;
    }
    public void setStackInSlot(int slot, ItemStack focus) { stack.m_41784_().m_128365_("Focus" + slot, focus.m_41739_(new CompoundTag())); }
    public ItemStack insertItem(int slot, ItemStack focus, boolean simulate) {
        if (focus.m_41619_() || slot >= slots || !getStackInSlot(slot).m_41619_()) return focus;
        if (!simulate) setStackInSlot(slot, focus.m_41777_());
        return ItemStack.f_41583_;
    }
}
