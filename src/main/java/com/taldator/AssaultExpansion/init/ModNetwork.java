/*
 * Sets up the mod's single network channel and assigns a numeric discriminator to each packet
 * type. Each registration supplies the packet's encoder, decoder and handler, so the channel can
 * serialise the packet on one side and dispatch it on the other. register() must run during setup,
 * before any packet is sent on CHANNEL.
 */
package com.taldator.AssaultExpansion.init;

import com.taldator.AssaultExpansion.network.CycleRobeFocusPacket;
import com.taldator.AssaultExpansion.network.MinisterMusicPacket;
import com.taldator.AssaultExpansion.network.MinisterSpeechPacket;
import com.taldator.AssaultExpansion.network.OpenFocusBagPacket;
import com.taldator.AssaultExpansion.network.RobeCastingPacket;
import com.taldator.AssaultExpansion.network.StartRobeSpellPacket;
import com.taldator.AssaultExpansion.network.StopRobeSpellPacket;
import com.taldator.AssaultExpansion.network.SyncRobeFocusPacket;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public class ModNetwork {
    /**
     * The client and the server both advertise this string, and both acceptance checks require an
     * exact match, so peers whose version differs are refused on this channel.
     */
    private static final String PROTOCOL_VERSION = "1";
    public static final SimpleChannel CHANNEL = NetworkRegistry.newSimpleChannel(
            new ResourceLocation("assault_expansion", "main"),
            () -> PROTOCOL_VERSION,
            PROTOCOL_VERSION::equals,
            PROTOCOL_VERSION::equals
    );

    /**
     * Each call takes the next id in sequence, so minister music gets 0 and minister speech gets
     * 7. Discriminators depend purely on call order: reordering, inserting or removing lines
     * changes the ids, so both sides must run the same sequence.
     */
    public static void register() {
        int id = 0;
        CHANNEL.registerMessage(id++, MinisterMusicPacket.class,
                MinisterMusicPacket::encode, MinisterMusicPacket::decode, MinisterMusicPacket::handle);
        CHANNEL.registerMessage(id++, OpenFocusBagPacket.class,
                OpenFocusBagPacket::encode, OpenFocusBagPacket::decode, OpenFocusBagPacket::handle);
        CHANNEL.registerMessage(id++, CycleRobeFocusPacket.class,
                CycleRobeFocusPacket::encode, CycleRobeFocusPacket::decode, CycleRobeFocusPacket::handle);
        CHANNEL.registerMessage(id++, SyncRobeFocusPacket.class,
                SyncRobeFocusPacket::encode, SyncRobeFocusPacket::decode, SyncRobeFocusPacket::handle);
        CHANNEL.registerMessage(id++, StartRobeSpellPacket.class,
                StartRobeSpellPacket::encode, StartRobeSpellPacket::decode, StartRobeSpellPacket::handle);
        CHANNEL.registerMessage(id++, StopRobeSpellPacket.class,
                StopRobeSpellPacket::encode, StopRobeSpellPacket::decode, StopRobeSpellPacket::handle);
        CHANNEL.registerMessage(id++, RobeCastingPacket.class,
                RobeCastingPacket::encode, RobeCastingPacket::decode, RobeCastingPacket::handle);
        CHANNEL.registerMessage(id++, MinisterSpeechPacket.class,
                MinisterSpeechPacket::encode, MinisterSpeechPacket::decode, MinisterSpeechPacket::handle);
    }
}
