// Stand-in for Goety's SwordProjectile: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import com.Polarice3.Goety.common.entities.ModEntityType;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class SwordProjectile extends AbstractArrow {
    public ItemStack item = ItemStack.f_41583_;
    public SwordProjectile(EntityType<? extends SwordProjectile> type, Level level) { super(type, level); }
    public SwordProjectile(LivingEntity owner, Level level, ItemStack stack) { this(ModEntityType.SWORD_PROJECTILE.get(), level); m_5602_(owner); m_6034_(owner.m_20185_(), owner.m_20188_() - 0.1, owner.m_20189_()); item = stack.m_41777_(); }
}
