// Stand-in for Goety's SwordProjectile: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.entities.projectiles;

import com.Polarice3.Goety.common.entities.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;

public class SwordProjectile extends AbstractArrow {
    public ItemStack item = ItemStack.f_41583_;
    public SwordProjectile(EntityType<? extends SwordProjectile> t, Level l) { super(t, l); }
    public SwordProjectile(LivingEntity o, Level l, ItemStack s) { this(ModEntityType.SWORD_PROJECTILE.get(), l); m_5602_(o); m_6034_(o.m_20185_(), o.m_20188_() - 0.1, o.m_20189_()); item = s.m_41777_(); }
}
