// Stand-in for Minecraft's EnchantmentHelper: plain, for running the mod outside the game.
package net.minecraft.world.item.enchantment;

import net.minecraft.core.registries.*;
import net.minecraft.world.item.*;

public class EnchantmentHelper {
    public static int m_44843_(Enchantment e, ItemStack stack) {
        return stack.m_41783_() == null ? 0 : stack.m_41783_().m_128469_("Enchantments").m_128451_(String.valueOf(BuiltInRegistries.ENCHANTMENT.m_7981_(e)));
    }
}
