// Stand-in for Forge's IArmPoseTransformer: plain, for running the mod outside the game.
package net.minecraftforge.client;

import net.minecraft.client.model.*;
import net.minecraft.world.entity.*;

@FunctionalInterface
public interface IArmPoseTransformer { void applyTransform(HumanoidModel<?> m, LivingEntity e, HumanoidArm a); }
