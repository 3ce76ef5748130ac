// Stand-in for Goety's soul energy capability: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.capabilities.soulenergy;

import com.Polarice3.Goety.common.research.*;
import java.util.*;
import net.minecraft.world.item.*;

public interface ISoulEnergy {
    int getSoulEnergy();
    void setSoulEnergy(int s);
    void setSEActive(boolean a);

    // cooldowns: item -> {ticks left, total ticks}
    class Impl implements ISoulEnergy {
        public int souls, syncs;
        public boolean active;
        public final Map<Item, int[]> cooldowns = new HashMap<>();
        public final Set<Research> research = new HashSet<>();
        public int getSoulEnergy() { return souls; }
        public void setSoulEnergy(int s) { this.souls = s; }
        public void setSEActive(boolean a) { this.active = a; }
    }
}
