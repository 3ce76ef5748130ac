// Stand-in for Curios' ICuriosItemHandler: plain, for running the mod outside the game.
package top.theillusivec4.curios.api.type.capability;

import java.util.*;
import java.util.function.*;
import net.minecraft.client.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.tags.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.fml.loading.*;
import net.minecraftforge.items.*;
import top.theillusivec4.curios.api.*;

/**
 * Each of the seven fixed slot types holds exactly one stack in this stub, and it is a class. In
 * Curios, ICuriosItemHandler is an interface, and slot types and their sizes come from data and
 * config.
 */
public class ICuriosItemHandler {
    public static final List<String> SLOTS = List.of("head", "necklace", "back", "body", "belt", "ring", "charm");
    private final LivingEntity entity;
    private final ItemStack[] stacks = new ItemStack[SLOTS.size()];
    private final ItemStack[] synced = new ItemStack[SLOTS.size()];
    private final boolean[] visible = new boolean[SLOTS.size()];

    public ICuriosItemHandler(LivingEntity e) { this.entity = e; Arrays.fill(stacks, ItemStack.f_41583_); Arrays.fill(synced, ItemStack.f_41583_); Arrays.fill(visible, true); }

    /**
     * The index is always 0 because each slot type holds one stack here. Curios passes the stack's
     * index within its slot type.
     */
    public SlotContext context(int i) { return new SlotContext(SLOTS.get(i), entity, 0, false, visible[i]); }

    public Optional<SlotResult> findFirstCurio(Predicate<ItemStack> filter) {
        for (int i = 0; i < stacks.length; i++) if (!stacks[i].m_41619_() && filter.test(stacks[i])) return Optional.of(new SlotResult(context(i), stacks[i]));
        return Optional.empty();
    }

    public IItemHandlerModifiable getEquippedCurios() {
        return new IItemHandlerModifiable() {
            public int getSlots() { return stacks.length; }
            public ItemStack getStackInSlot(int i) { return stacks[i]; }
            public void setStackInSlot(int i, ItemStack s) { set(i, s); }
            public ItemStack insertItem(int i, ItemStack stack, boolean simulate) {
                if (!stacks[i].m_41619_() || !accepts(i, stack)) return stack;
                if (!simulate) set(i, stack);
                return ItemStack.f_41583_;
            }
        };
    }

    public boolean equip(String slot, ItemStack stack) {
        int i = SLOTS.indexOf(slot);
        if (!accepts(i, stack)) return false;
        set(i, stack);
        return true;
    }

    private boolean accepts(int i, ItemStack stack) {
        return stack.m_204117_(TagKey.m_203882_(Registries.f_256913_, new ResourceLocation("curios", SLOTS.get(i))))
                && !(stack.m_41720_() instanceof ICurioItem curio && !curio.canEquip(context(i), stack));
    }

    public ItemStack unequip(String s) { int i = SLOTS.indexOf(s); ItemStack old = stacks[i]; set(i, ItemStack.f_41583_); return old; }

    // Sends each stack that changed since it was last sent, tag included, to the connected client's copy of the entity.
    public void sync() {
        Level client = StandInLauncher.dist == Dist.CLIENT ? Minecraft.m_91087_().f_91073_ : null;
        for (int i = 0; i < stacks.length; i++) {
            if (stacks[i].m_41720_() == synced[i].m_41720_() && stacks[i].m_41613_() == synced[i].m_41613_() && Objects.equals(stacks[i].m_41783_(), synced[i].m_41783_())) continue;
            synced[i] = stacks[i].m_41777_();
            if (client == null) continue;
            for (Entity e : client.entities)
                if (e.m_20148_().equals(entity.m_20148_()) && e instanceof LivingEntity copy) CuriosApi.getCuriosInventory(copy).resolve().get().set(i, synced[i].m_41777_());
        }
    }

    public void setVisible(String s, boolean sh) { visible[SLOTS.indexOf(s)] = sh; }

    private void set(int i, ItemStack s) { applyModifiers(i, false); stacks[i] = s; applyModifiers(i, true); }

    private void applyModifiers(int i, boolean add) {
        if (!(stacks[i].m_41720_() instanceof ICurioItem curio)) return;
        UUID uuid = UUID.nameUUIDFromBytes((SLOTS.get(i) + 0).getBytes());
        curio.getAttributeModifiers(context(i), uuid, stacks[i]).forEach((attribute, modifier) -> {
            AttributeInstance inst = entity.m_21051_(attribute);
            inst.m_22120_(modifier.m_22209_());
            if (add) inst.m_22118_(modifier);
        });
    }
}
