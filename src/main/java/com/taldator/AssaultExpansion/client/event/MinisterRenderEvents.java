/*
 * Poses and hides parts of the local player's model while the minister speech or a robe cast is
 * running, applying one of two custom poses to both arms before each player render. Each player
 * renderer also gets a SpeechLeanLayer inserted once through reflection. A Curios lookup decides
 * whether a minister robe is worn in a visible slot, and only then do leaning and body hiding
 * apply.
 */
package com.taldator.AssaultExpansion.client.event;

import com.taldator.AssaultExpansion.client.renderer.SpeechLeanLayer;
import com.taldator.AssaultExpansion.item.ModItems;
import com.taldator.AssaultExpansion.network.MinisterSpeechPacket;
import com.mojang.logging.LogUtils;

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.PlayerModel;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.util.ObfuscationReflectionHelper;

import org.slf4j.Logger;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.type.capability.ICuriosItemHandler;

@Mod.EventBusSubscriber(modid = "assault_expansion", bus = Mod.EventBusSubscriber.Bus.FORGE, value = Dist.CLIENT)
public class MinisterRenderEvents {
	private static final Logger LOGGER = LogUtils.getLogger();
	/**
	 * Compared by identity, so each renderer instance is patched once whatever its equals does;
	 * this set is shared by all player renders.
	 */
	private static final Set<PlayerRenderer> LEAN_LAYER_PATCHED = Collections
			.newSetFromMap(new IdentityHashMap<PlayerRenderer, Boolean>());

	// Gesture pose for the first part of the speech, then a leaning pose with a turning head
	public static final HumanoidModel.ArmPose SPEECH = HumanoidModel.ArmPose.create("ASSault_SPEECH", false,
			(model, entity, arm) -> {
				float ageInTicks = entity.f_19797_ + Minecraft.m_91087_().getPartialTick();
				int activeTicks = MinisterSpeechAnimation.getActiveTicks();
				// t counts seconds into the speech: if SPEECH_ACTIVE_TICKS exceeds getActiveTicks
				// by 30, t is 1.5, and gesturing lasts while t stays below GESTURE_END.
				float t = (MinisterSpeechPacket.SPEECH_ACTIVE_TICKS - activeTicks) / 20.0f;
				boolean robeVisible = entity instanceof Player player && isMinisterRobeVisible(player);
				float lean = robeVisible ? MinisterSpeechAnimation.getLeanFactor() : 0.0F;
				// Lean scales a 22.5 degree tilt and stays 0 unless a minister robe is visibly
				// worn; at lean 1.0, rad is about 0.393 and its sine about 0.383.
				float rad = (float) Math.toRadians(22.5) * lean;
				boolean gesturing = t < MinisterSpeechAnimation.GESTURE_END;
				if (gesturing) {
					model.f_102811_.f_104203_ = (float) Math.toRadians(-65.0);
					model.f_102811_.f_104204_ = (float) Math.toRadians(-27.5);
					model.f_102811_.f_104202_ = 0.0f;
					// The f_102812_ swing and the f_102808_ nod follow one sine with a period of
					// about 15.7 ticks, so they move together.
					float armWave = (float) Math.sin(ageInTicks * 0.4f);
					model.f_102812_.f_104203_ = (float) Math.toRadians(-100.0)
							+ armWave * (float) Math.toRadians(20.0);
					model.f_102812_.f_104204_ = 0.0f;
					model.f_102812_.f_104202_ = 0.0f;
					model.f_102808_.f_104203_ = (float) Math.toRadians(-7.5)
							+ armWave * (float) Math.toRadians(17.5);
					model.f_102808_.f_104202_ = 0.0f;
				} else {
					boolean crouching = entity.m_6047_();
					model.f_102811_.f_104203_ = (float) Math.toRadians(-65.0) + rad;
					model.f_102811_.f_104204_ = (float) Math.toRadians(-27.5);
					// The f_104202_ values drop to zero while crouching; with a sine of 0.383 they
					// are about -3.83 for f_102811_ and f_102812_ and -4.59 for f_102808_.
					model.f_102811_.f_104202_ = crouching ? 0.0f : (-10.0f * (float) Math.sin(rad));
					model.f_102812_.f_104203_ = (float) Math.toRadians(85.0) + rad;
					model.f_102812_.f_104204_ = 0.0f;
					model.f_102812_.f_104202_ = crouching ? 0.0f : (-10.0f * (float) Math.sin(rad));
					model.f_102808_.f_104203_ = 0.0f;
					model.f_102808_.f_104204_ = 0.0f;
					model.f_102808_.f_104202_ = crouching ? 0.0f : (-12.0f * (float) Math.sin(rad));
					// f_102808_ swings up to 25 degrees either way on f_104205_, with a period of
					// about 12.6 ticks.
					float headTurn = (float) Math.sin(ageInTicks * 0.5f);
					model.f_102808_.f_104205_ = headTurn * (float) Math.toRadians(25.0);
				}
			});
	public static final HumanoidModel.ArmPose ROBE_CAST = HumanoidModel.ArmPose.create("ASSault_ROBE_CAST", false,
			(model, entity, arm) -> {
				// f_102811_ and f_102812_ are both set to -150 degrees and sway 0.1 radians in
				// opposite directions, while f_104205_ spreads them to -40 and +40 degrees.
				float swayPhase = (entity.f_19797_ + Minecraft.m_91087_().getPartialTick()) * 0.6f;
				model.f_102811_.f_104203_ = (float) Math.toRadians(-150.0) + (float) Math.sin(swayPhase) * 0.1f;
				model.f_102812_.f_104203_ = (float) Math.toRadians(-150.0) - (float) Math.sin(swayPhase) * 0.1f;
				model.f_102811_.f_104205_ = (float) Math.toRadians(-40.0);
				model.f_102812_.f_104205_ = (float) Math.toRadians(40.0);
			});

	@SubscribeEvent
	public static void onRenderPlayerPre(RenderPlayerEvent.Pre event) {
		Player player = event.getEntity();
		if (player == null) {
			return;
		}
		PlayerRenderer renderer = event.getRenderer();
		// One model serves every player this renderer draws, so each branch below rewrites the
		// visibility flags rather than relying on the previous frame.
		ensureLeanLayer(renderer);
		PlayerModel<AbstractClientPlayer> model = renderer.m_7200_();
		boolean jacketShown = player.m_36170_(PlayerModelPart.JACKET);
		// The speech and cast states are the local player's own, so only that player takes their poses.
		boolean local = player == Minecraft.m_91087_().f_91074_;
		if (local && MinisterSpeechAnimation.isActive()) {
			model.f_102816_ = SPEECH;
			model.f_102815_ = SPEECH;
			// The body parts are hidden only once leaning has begun and the robe is visible; the
			// jacket part also follows the player's own jacket setting.
			boolean hideBody = MinisterSpeechAnimation.getLeanFactor() > 0.0F && isMinisterRobeVisible(player);
			model.f_102810_.f_104207_ = !hideBody;
			model.f_103378_.f_104207_ = !hideBody && jacketShown;
		} else if (local && RobeSpellAnimation.isCasting()) {
			model.f_102816_ = ROBE_CAST;
			model.f_102815_ = ROBE_CAST;
			model.f_102810_.f_104207_ = true;
			model.f_103378_.f_104207_ = jacketShown;
		} else {
			// Clears the head values that the SPEECH pose writes, so they do not carry into later
			// renders once the speech ends.
			model.f_102808_.f_104205_ = 0.0f;
			model.f_102808_.f_104202_ = 0.0f;
			model.f_102810_.f_104207_ = true;
			model.f_103378_.f_104207_ = jacketShown;
		}
	}

	public static boolean isMinisterRobeVisible(Player player) {
		if (player == null) {
			return false;
		}
		LazyOptional<ICuriosItemHandler> curios = CuriosApi.getCuriosInventory(player);
		if (!curios.isPresent()) {
			return false;
		}
		ICuriosItemHandler handler = curios.resolve().orElse(null);
		if (handler == null) {
			return false;
		}
		// Takes the first curio that matches any of the three minister robes and returns its
		// slot's visibility, so a robe in a hidden slot counts as not visible.
		return handler.findFirstCurio(stack -> stack.m_150930_(ModItems.MINISTER_ROBE.get())
				|| stack.m_150930_(ModItems.MINISTER_ROBE_2.get())
				|| stack.m_150930_(ModItems.MINISTER_ROBE_3.get())).map(result -> result.slotContext().visible())
				.orElse(false);
	}

	// Inserts the lean layer once per renderer by reflecting into its layer list
	private static void ensureLeanLayer(PlayerRenderer renderer) {
		// The renderer is recorded before patching, so a failed attempt is not retried on later
		// frames.
		if (!LEAN_LAYER_PATCHED.add(renderer)) {
			return;
		}
		try {
			Field field = ObfuscationReflectionHelper.findField(LivingEntityRenderer.class, "layers");
			Object value = field.get(renderer);
			if (value instanceof List) {
				List<RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>> layers = (List<RenderLayer<AbstractClientPlayer, PlayerModel<AbstractClientPlayer>>>) value;
				// Index 0 puts the lean layer ahead of every layer already in the list.
				layers.add(0, new SpeechLeanLayer(renderer));
			}
		} catch (Throwable t) {
			// A failure only logs a warning, and rendering continues without the lean layer.
			LOGGER.warn("[AssaultExpansion] Failed to install speech lean layer", t);
		}
	}
}
