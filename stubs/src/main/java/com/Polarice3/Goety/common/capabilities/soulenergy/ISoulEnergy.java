// Stand-in for Goety's soul energy capability: plain, for running the mod outside the game.
package com.Polarice3.Goety.common.capabilities.soulenergy;

import com.Polarice3.Goety.common.research.Research;
import java.util.*;
import net.minecraft.world.item.Item;

public interface ISoulEnergy {
    int getSoulEnergy();
    void setSoulEnergy(int souls);
    boolean getSEActive();
    void setSEActive(boolean active);

    // cooldowns: item -> {ticks left, total ticks}; syncs counts the updates sent to the client.
    class Impl implements ISoulEnergy {
        public int souls, syncs;
        public boolean active;
        public final Map<Item, int[]> cooldowns = new HashMap<>();
        public final Set<Research> research = new HashSet<>();
        public int getSoulEnergy() { return souls; }
        public void setSoulEnergy(int souls) { this.souls = souls; }
        public boolean getSEActive() { return active; }
        public void setSEActive(boolean active) { this.active = active; }
    }
}
