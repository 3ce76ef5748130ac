// Stand-in for Minecraft's LocalPlayer: plain, for running the mod outside the game.
package net.minecraft.client.player;

import java.util.*;
import net.minecraft.client.multiplayer.*;

public class LocalPlayer extends AbstractClientPlayer { public LocalPlayer(ClientLevel l, UUID u) { super(l, u); } }
