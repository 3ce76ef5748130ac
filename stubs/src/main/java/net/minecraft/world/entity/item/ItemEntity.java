// Stand-in for Minecraft's ItemEntity: plain, for running the mod outside the game.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class ItemEntity extends Entity {
    public ItemStack item;
    public ItemEntity(Level l, double x, double y, double z, ItemStack s) { super(EntityType.f_20461_, l); m_6034_(x, y, z); item = s; }
    public ItemStack m_32055_() { return item; }
    public void m_32045_(ItemStack s) { item = s; }
}
