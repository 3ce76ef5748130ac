// Stand-in for Minecraft's Player: plain, for running the mod outside the game.
package net.minecraft.world.entity.player;

import java.util.*;
import net.minecraft.network.chat.*;
import net.minecraft.sounds.*;
import net.minecraft.stats.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.inventory.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.TickEvent.*;

public class Player extends LivingEntity {
    public final Inventory inventory = new Inventory();
    public final Abilities abilities = new Abilities();
    public final ItemCooldowns cooldowns = new ItemCooldowns();
    public final Map<Stat<?>, Integer> stats = new HashMap<>();
    public final List<Component> messages = new ArrayList<>();
    public final Set<PlayerModelPart> shownParts = EnumSet.allOf(PlayerModelPart.class);
    public boolean creative, spectator;
    public AbstractContainerMenu f_36096_;
    public Component menuTitle;
    public double f_36102_, f_36103_, f_36104_, f_36105_, f_36106_, f_36075_;
    public float f_36099_, f_36100_;

    public Player(Level l) { super(EntityType.f_20532_, l); m_21051_(Attributes.f_22281_).base = 1; }
    public Inventory m_150109_() { return inventory; }
    public Abilities m_150110_() { return abilities; }
    public ItemCooldowns m_36335_() { return cooldowns; }
    public boolean m_7500_() { return creative; }
    public boolean m_5833_() { return spectator; }
    public void m_5661_(Component m, boolean a) { messages.add(m); }
    public void m_36246_(Stat<?> s) { stats.merge(s, 1, Integer::sum); }
    public boolean m_36170_(PlayerModelPart p) { return shownParts.contains(p); }
    /**
     * Fixed eye height here; Minecraft's player eye height changes with pose, such as crouching or
     * swimming.
     */
    public float m_20192_() { return 1.62F; }
    public SoundSource m_5720_() { return SoundSource.PLAYERS; }
    private List<ItemStack> list(EquipmentSlot s) { return s == EquipmentSlot.MAINHAND ? inventory.f_35974_ : s == EquipmentSlot.OFFHAND ? inventory.f_35976_ : inventory.f_35975_; }
    private int index(EquipmentSlot s) { return s == EquipmentSlot.MAINHAND ? inventory.f_35977_ : s == EquipmentSlot.OFFHAND ? 0 : s.ordinal() - 2; }
    public ItemStack m_6844_(EquipmentSlot s) { return list(s).get(index(s)); }
    public void m_8061_(EquipmentSlot s, ItemStack st) { list(s).set(index(s), st); }
    /**
     * Only cooldowns tick here between the start and end events; Minecraft's player tick also runs
     * food, sleep and other upkeep.
     */
    public void m_8119_() {
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.START, this));
        super.m_8119_();
        cooldowns.m_41518_();
        MinecraftForge.EVENT_BUS.post(new PlayerTickEvent(Phase.END, this));
    }
}
