// Stand-in for Minecraft's SoundSource: plain, for running the mod outside the game.
package net.minecraft.sounds;

public enum SoundSource {
    MUSIC, BLOCKS, NEUTRAL, PLAYERS
}
