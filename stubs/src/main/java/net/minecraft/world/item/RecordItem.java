// Stand-in for Minecraft's RecordItem: plain, for running the mod outside the game.
package net.minecraft.world.item;

import java.util.function.*;
import net.minecraft.sounds.*;

public class RecordItem extends Item {
    private final int comparatorValue, lengthInTicks;
    private final Supplier<SoundEvent> sound;

    public RecordItem(int c, Supplier<SoundEvent> s, Properties p, int l) { super(p); this.comparatorValue = c; this.sound = s; this.lengthInTicks = l; }
    public int m_43049_() { return comparatorValue; }
    public SoundEvent getSound() { return sound.get(); }
    public int getLengthInTicks() { return lengthInTicks; }
}
