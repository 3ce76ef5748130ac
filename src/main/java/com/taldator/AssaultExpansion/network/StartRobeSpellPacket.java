/*
 * Handles a data-less request from a client to cast the spell of the focus currently selected in
 * the player's sorcerer robe. On the server thread it finds the robe with RobeUtil, reads the
 * selected slot of the robe's focus bag and checks the spell's conditions, soul cost and cooldown.
 * It then builds a temporary wand stack that holds a copy of the focus and carries the cast
 * settings. Charging or timed spells go to RobeSpellServerEvents.beginRobeCasting, while instant
 * spells are cast at once through the dark wand. Both paths end by sending the player a
 * RobeCastingPacket.
 */
package com.taldator.AssaultExpansion.network;

import com.Polarice3.Goety.api.items.magic.IFocus;
import com.Polarice3.Goety.api.items.magic.IWand;
import com.Polarice3.Goety.api.magic.ISpell;
import com.Polarice3.Goety.common.items.ModItems;
import com.Polarice3.Goety.common.items.handler.FocusBagItemHandler;
import com.Polarice3.Goety.common.items.magic.DarkWand;
import com.Polarice3.Goety.common.magic.ChargingSpell;
import com.Polarice3.Goety.common.magic.EverChargeSpell;
import com.Polarice3.Goety.common.magic.SpellStat;
import com.Polarice3.Goety.utils.SEHelper;
import com.Polarice3.Goety.utils.WandUtil;
import com.taldator.AssaultExpansion.event.RobeSpellServerEvents;
import com.taldator.AssaultExpansion.init.ModNetwork;
import com.taldator.AssaultExpansion.utils.RobeUtil;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

public class StartRobeSpellPacket {
    public StartRobeSpellPacket() {}

    /**
     * The packet has no fields: encode writes nothing and this constructor reads nothing, so its
     * arrival is the whole message.
     */
    public StartRobeSpellPacket(FriendlyByteBuf buf) {}

    public void encode(FriendlyByteBuf buf) {}

    public static StartRobeSpellPacket decode(FriendlyByteBuf buf) {
        return new StartRobeSpellPacket(buf);
    }

    public static void handle(StartRobeSpellPacket msg, Supplier<NetworkEvent.Context> ctx) {
        NetworkEvent.Context context = ctx.get();
        // The work is queued onto the server main thread because it reads and changes player
        // inventory and world state, which the network thread must not touch.
        context.enqueueWork(() -> {
            ServerPlayer player = context.getSender();
            // getSender is null when the packet did not come from a player connection, so there is
            // nobody to cast for.
            if (player == null) return;

            // Текущий фокус из сумки мантии
            ItemStack robe = RobeUtil.getRobe(player);
            if (robe.isEmpty()) return;

            FocusBagItemHandler handler = FocusBagItemHandler.get(robe);
            // A robe with no "CurrentFocus" tag reads as 0, so the first bag slot is the default.
            // An index past the bag's size aborts before getStackInSlot is called.
            int currentSlot = robe.getOrCreateTag().getInt("CurrentFocus");
            if (currentSlot >= handler.getSlots()) return;

            ItemStack focusStack = handler.getStackInSlot(currentSlot);
            if (focusStack.isEmpty()) return;
            Item item = focusStack.getItem();

            if (item instanceof IFocus focus) {
                ISpell spell = focus.getSpell();
                if (spell == null) return;
                Level level = player.level();
                if (!(level instanceof ServerLevel serverLevel)) return;
                SpellStat spellStat = WandUtil.getStats(player, spell);
                // The gates run in order: spell conditions, then enough souls for soulCost, then
                // the focus cooldown. Any failure returns silently, and nothing has been spent or
                // changed by then.
                if(!spell.conditionsMet(serverLevel, player, spellStat)){
                    return;
                }
                int soulCost = spell.soulCost(player, focusStack);
                if(!SEHelper.getSoulsAmount(player, soulCost)) {
                    return;
                }
                if(SEHelper.isOnCooldown(player, focusStack)){
                    return;
                }
                // Жезл из основной руки или временный тёмный жезл
                ItemStack main = player.getMainHandItem();
                ItemStack wandStack;

                // A wand held in the main hand is copied so the player's real item is never
                // changed. Otherwise a fresh dark wand is made, so a robe cast works with no wand
                // in hand.
                if (main.getItem() instanceof IWand) {
                    wandStack = main.copy();
                } else {
                    wandStack = new ItemStack(ModItems.DARK_WAND.get());
                }
                IItemHandler wandInv = IWand.getItemHandler(wandStack);
                if (wandInv != null) {
                    wandInv.insertItem(0, focusStack.copy(), false);
                }
                // The cast settings are written onto the temporary stack. Soul use and cost both
                // take the computed cost, and the cooldown, shot and second counters start at
                // zero.
                wandStack.getOrCreateTag().putInt("Soul Use", soulCost);
                wandStack.getOrCreateTag().putInt("Soul Cost", soulCost);
                wandStack.getOrCreateTag().putInt("Cast Time", spell.castDuration(player, wandStack));
                wandStack.getOrCreateTag().putInt("Cool", 0);
                wandStack.getOrCreateTag().putInt("Shots", 0);
                wandStack.getOrCreateTag().putInt("Seconds", 0);
                int castDuration = spell.castDuration(player, wandStack);
                // The slow path is taken for ever-charge or charging spells, or for any spell with
                // a positive cast duration. For example, a plain spell with castDuration 0 falls
                // to the instant branch.
                if (
                        spell instanceof EverChargeSpell ||
                                spell instanceof ChargingSpell ||
                                castDuration > 0
                ) {
                    // ==== МЕДЛЕННЫЕ ЗАКЛИНАНИЯ ====
                    // Вычисляем тик срабатывания
                    boolean isEver = spell instanceof EverChargeSpell;

                    int releaseAfter;

                    // A charging spell releases at its castUp tick rather than its cast duration.
                    // Every other slow spell uses castDuration.
                    if (spell instanceof ChargingSpell cs) {
                        releaseAfter = cs.castUp(player, wandStack);
                    } else {
                        releaseAfter = castDuration;
                    }

                    // The server event side gets the built wand and its own copy of the focus, so
                    // later changes to the bag slot do not affect the running cast.
                    RobeSpellServerEvents.beginRobeCasting(
                            player,
                            wandStack,
                            focusStack.copy(),
                            spell,
                            isEver,
                            releaseAfter
                    );

                    ModNetwork.CHANNEL.send(
                            PacketDistributor.PLAYER.with(() -> player),
                            new RobeCastingPacket(true, Math.max(releaseAfter, 20))
                    );

                } else {
                    // ==== БЫСТРЫЕ ЗАКЛИНАНИЯ ====
                    boolean diamondRobe = RobeUtil.getRobe(player)
                            .is(com.taldator.AssaultExpansion.item.ModItems.DIAMOND_SORCERER_ROBE.get());

                    if (diamondRobe) {
                        RobeSpellServerEvents.applyRobeBoostNow(player);
                    }

                    // MagicResults is called on the registered dark wand item but with the
                    // temporary stack, so it runs on whichever wand copy was built above.
                    DarkWand wand = (DarkWand) ModItems.DARK_WAND.get();
                    wand.MagicResults(wandStack, player.level(), player, spell);

                    if (diamondRobe) {
                        RobeSpellServerEvents.removeRobeBoostNow(player);
                    }

                    ModNetwork.CHANNEL.send(
                            PacketDistributor.PLAYER.with(() -> player),
                            new RobeCastingPacket(true, 5)
                    );
                }
            }
        });
        // The packet is marked handled right away, outside the queued work, so this does not wait
        // for the cast to run.
        context.setPacketHandled(true);
    }
}
