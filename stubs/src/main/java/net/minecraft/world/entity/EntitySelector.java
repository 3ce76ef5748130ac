// Stand-in for Minecraft's EntitySelector: plain, for running the mod outside the game.
package net.minecraft.world.entity;

import java.util.function.*;
import net.minecraft.world.entity.player.*;

public class EntitySelector { public static final Predicate<Entity> f_20406_ = e -> !(e instanceof Player p) || !p.m_5833_() && !p.m_7500_(); }
