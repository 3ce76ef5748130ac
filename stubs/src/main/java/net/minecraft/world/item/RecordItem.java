// Stand-in for Minecraft's RecordItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.sounds.SoundEvent;

public class RecordItem extends Item {
    private final int comparatorValue, lengthInTicks;
    private final Supplier<SoundEvent> sound;

    public RecordItem(int comparatorValue, Supplier<SoundEvent> sound, Properties p, int lengthInTicks) { super(p); this.comparatorValue = comparatorValue; this.sound = sound; this.lengthInTicks = lengthInTicks; }
    public int m_43049_() { return comparatorValue; }
    public SoundEvent getSound() { return sound.get(); }
    public int getLengthInTicks() { return lengthInTicks; }
}
