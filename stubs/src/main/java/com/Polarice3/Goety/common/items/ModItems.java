// Stand-in for Goety's ModItems: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.items;

import com.Polarice3.Goety.api.items.magic.*;
import com.Polarice3.Goety.api.magic.*;
import com.Polarice3.Goety.common.items.curios.*;
import com.Polarice3.Goety.common.items.magic.*;
import com.Polarice3.Goety.common.magic.*;
import net.minecraft.world.item.*;
import net.minecraftforge.registries.*;

public class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "goety");
    public static final RegistryObject<Item> DARK_WAND = ITEMS.register("dark_wand", DarkWand::new);
    public static final RegistryObject<Item> TOTEM_OF_SOULS = ITEMS.register("totem_of_souls", Totem::new);
    public static final RegistryObject<Item> FROST_ROBE = ITEMS.register("frost_robe", FrostRobeItem::new);
    public static final RegistryObject<Item> FROST_ROBE_CRYO = ITEMS.register("frost_robe_cryo", FrostRobeItem::new);
    public static final RegistryObject<Item> GRAND_ROBE = ITEMS.register("grand_robe", SingleStackItem::new);
    public static final RegistryObject<Item> ILL_BOMB = item("ill_bomb", new Item.Properties());
    public static final RegistryObject<Item> GREAT_HAMMER = item("great_hammer", new Item.Properties().m_41503_(1000));
    public static final RegistryObject<Item> HAUNTED_PAINTING = item("haunted_painting", new Item.Properties());
    public static final RegistryObject<Item> MUSIC_DISC_APOSTLE = item("music_disc_apostle", new Item.Properties().m_41487_(1));
    public static final RegistryObject<Item> MAGIC_BOLT_FOCUS = focus("magic_bolt_focus", ModSpells.MAGIC_BOLT);
    public static final RegistryObject<Item> SWORD_FOCUS = focus("sword_focus", ModSpells.SWORD);
    public static final RegistryObject<Item> SPIKE_FOCUS = focus("spike_focus", ModSpells.SPIKE);
    public static final RegistryObject<Item> BLACKGUARD_FOCUS = focus("blackguard_focus", ModSpells.BLACKGUARD);
    public static final RegistryObject<Item> VOLLEY_FOCUS = focus("volley_focus", ModSpells.VOLLEY);

    private static RegistryObject<Item> item(String n, Item.Properties p) { return ITEMS.register(n, () -> new Item(p)); }
    private static RegistryObject<Item> focus(String n, ISpell s) { return ITEMS.register(n, () -> new Focus(s)); }

    public static class Totem extends Item implements ITotem { public Totem() { super(new Item.Properties().m_41487_(1)); } }

    public static class Focus extends Item implements IFocus {
        private final ISpell spell;
        public Focus(ISpell s) { super(new Item.Properties().m_41487_(1)); this.spell = s; }
        public ISpell getSpell() { return spell; }
    }
}
