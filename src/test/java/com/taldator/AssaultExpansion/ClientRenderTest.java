/*
 * Drives the client with ticks, key presses, posted render events and direct layer and curio
 * renderer calls, then reads back the angles left on models and the textures and parts held by
 * MultiBufferSource.Recorder. Each test starts from a fresh server player connected to a local
 * player, and reset drains every key mapping, runs 60 ticks so timed states run out, clears the
 * robe cast and unsets the client player and level. render draws one stack of an item through the
 * Curios renderer registered for it, by default with the shared player renderer as parent, and
 * textures lists each recorded buffer's texture path in order.
 */
package com.taldator.AssaultExpansion;

import static com.taldator.AssaultExpansion.item.ModItems.*;
import static java.lang.Math.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.hostile.illagers.*;
import com.mojang.blaze3d.vertex.PoseStack;
import com.taldator.AssaultExpansion.client.ModKeyMappings;
import com.taldator.AssaultExpansion.client.ModModelLayers;
import com.taldator.AssaultExpansion.client.event.*;
import com.taldator.AssaultExpansion.client.model.RipperArmorModel;
import com.taldator.AssaultExpansion.client.render.*;
import com.taldator.AssaultExpansion.client.render.layer.RipperArmorLayer;
import com.taldator.AssaultExpansion.client.renderer.SpeechLeanLayer;
import com.taldator.AssaultExpansion.init.ModNetwork;
import com.taldator.AssaultExpansion.item.RipperArmorItem;
import com.taldator.AssaultExpansion.network.RobeCastingPacket;
import java.lang.reflect.Field;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.*;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.player.*;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.*;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.player.PlayerRenderer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.PlayerModelPart;
import net.minecraft.world.item.*;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.fml.loading.StandInHost;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.RegistryObject;
import org.junit.jupiter.api.*;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

// Poses, curio renderers and entity renderers, read back from what the stand-in models and buffers kept.
@SuppressWarnings({"unchecked", "rawtypes"})
class ClientRenderTest {
    static final Minecraft MC = Minecraft.m_91087_();
    // 22.5 degrees, about 0.3927 radians: the full speech lean that poses and body parts are
    // compared against.
    static final float LEAN = (float) toRadians(22.5);
    ServerPlayer sp;
    LocalPlayer lp;

    @BeforeEach
    void connect() { lp = Game.connect(sp = Game.player()); }

    @AfterEach
    void reset() {
        // Calls m_90859_ until it returns false, so nothing left on a key carries over into the
        // next test.
        StandInHost.keyMappings.forEach(k -> { while (k.m_90859_()); });
        for (int i = 0; i < 60; i++) MC.tick();
        RobeCastingClient.setCasting(false, 0);
        MC.f_91074_ = null;
        MC.f_91073_ = null;
    }

    // Starts the speech with the focus bag key, then lets it run the given ticks.
    static void speech(int ticks) {
        // Loops ticks + 1 times, so speech(0) runs one tick, enough for the press to start the
        // speech, and speech(36) runs 37.
        ModKeyMappings.OPEN_FOCUS_BAG.press();
        ModKeyMappings.OPEN_FOCUS_BAG.release();
        for (int i = 0; i <= ticks; i++) MC.tick();
    }

    static List<String> textures(MultiBufferSource.Recorder buffers) { return buffers.buffers.stream().map(b -> b.type.texture.m_135815_()).toList(); }

    static MultiBufferSource.Recorder render(LivingEntity wearer, RegistryObject<Item> item, RenderLayerParent parent) {
        MultiBufferSource.Recorder buffers = new MultiBufferSource.Recorder();
        CuriosRendererRegistry.getRenderer(item.get()).orElseThrow()
            .render(new ItemStack(item.get()), new SlotContext("x", wearer, 0, false, true), new PoseStack(), parent, buffers, 0, 0, 0, 0, 0, 0, 0);
        return buffers;
    }

    // With the player renderer as parent, curio models take their angles from the shared player
    // model, which curioRenderersDrawTheItemTextureAndFollowThePlayersBody checks.
    static MultiBufferSource.Recorder render(LivingEntity wearer, RegistryObject<Item> item) { return render(wearer, item, MC.m_91290_().playerRenderer); }

    @Test
    void playerPosesFollowSpeechAndCast() {
        // A renderer of its own, so the layers added here never reach the dispatcher's player
        // renderer used by the other tests.
        PlayerRenderer r = new PlayerRenderer(MC.m_91290_().context, false);
        PlayerModel<AbstractClientPlayer> m = r.m_7200_();
        Game.wear(sp, "body", MINISTER_ROBE);
        Game.wear(sp, "head", MINISTER_HAT_2);
        sp.m_8119_();
        lp.shownParts.remove(PlayerModelPart.JACKET);
        // Fixed at 3 so the expected swings below are constants: sin(3 × 0.4) ≈ 0.932 and sin(3 ×
        // 0.5) ≈ 0.997.
        lp.f_19797_ = 3;
        // Set away from their rest values so the assertion below shows that the Pre events put
        // them back to 0, 0 and true.
        m.f_102808_.f_104205_ = m.f_102808_.f_104202_ = 1;
        m.f_102810_.f_104207_ = false;
        // One do-nothing layer is added first; after two Pre events SpeechLeanLayer must sit at
        // index 0 with a size of 2, so it is put in front once and not added again.
        r.m_115326_(new RenderLayer<>(r) { public void m_6494_(PoseStack p, MultiBufferSource b, int l, AbstractClientPlayer e, float a, float c, float d, float f, float g, float h) {} });
        Game.post(new RenderPlayerEvent.Pre(lp, r));
        Game.post(new RenderPlayerEvent.Pre(lp, r));
        assertInstanceOf(SpeechLeanLayer.class, r.layers.get(0));
        assertEquals(2, r.layers.size());
        assertEquals(List.of(0F, 0F, true, false), List.of(m.f_102808_.f_104205_, m.f_102808_.f_104202_, m.f_102810_.f_104207_, m.f_103378_.f_104207_));

        speech(0);
        Game.post(new RenderPlayerEvent.Pre(lp, r));
        m.m_6973_(lp, 0, 0, 3, 0, 0);
        assertTrue(m.f_102816_ == MinisterRenderEvents.SPEECH && m.f_102815_ == MinisterRenderEvents.SPEECH && m.f_102810_.f_104207_ && !m.f_103378_.f_104207_);
        assertEquals(toRadians(-65), m.f_102811_.f_104203_, 1e-6);
        // About -1.7453 + 0.932 × 0.3491 ≈ -1.4200 radians.
        assertEquals(toRadians(-100) + sin(lp.f_19797_ * 0.4) * toRadians(20), m.f_102812_.f_104203_, 1e-6);

        // Some 37 ticks after the start, at least 1.8 seconds, past GESTURE_END plus LEAN_RISE
        // (1.79168 s), so the lean factor has reached 1.
        for (int i = 0; i < 36; i++) MC.tick();
        Game.post(new RenderPlayerEvent.Pre(lp, r));
        m.m_6973_(lp, 0, 0, 3, 0, 0);
        assertFalse(m.f_102810_.f_104207_ || m.f_103378_.f_104207_);
        // The arm keeps its -65 degree pose and gains the full lean: -42.5 degrees.
        assertEquals(toRadians(-65) + LEAN, m.f_102811_.f_104203_, 1e-6);
        // Expected about -4.592 for the offset and 0.997 × 0.4363 ≈ 0.4352 radians for the turn.
        near(List.of(-12 * sin(LEAN), sin(lp.f_19797_ * 0.5) * toRadians(25)), List.of(m.f_102808_.f_104202_, m.f_102808_.f_104205_), "head offset and turn", 1e-5);
        // SpeechLeanLayer is drawn for the local player before the body's rotation and position
        // are read.
        r.layers.get(0).m_6494_(new PoseStack(), new MultiBufferSource.Recorder(), 0, lp, 0, 0, 0, 3, 0, 0);
        // Expected LEAN ≈ 0.3927, 12 × (1 − cos LEAN) ≈ 0.913 and −12 × sin LEAN ≈ −4.592.
        near(List.of(LEAN, 12 * (1 - cos(LEAN)), -12 * sin(LEAN)), List.of(m.f_102810_.f_104203_, m.f_102810_.f_104201_, m.f_102810_.f_104202_), "body lean", 1e-5);
        // Another player in sight keeps the pose and body the renderer gave it: the speech is the local player's.
        AbstractClientPlayer other = new AbstractClientPlayer(MC.f_91073_, UUID.randomUUID());
        Game.wear(other, "body", MINISTER_ROBE);
        // Clears the local player's poses and body rotation so any change made for the other
        // player would show.
        m.f_102816_ = m.f_102815_ = HumanoidModel.ArmPose.EMPTY;
        m.f_102810_.f_104203_ = 0;
        Game.post(new RenderPlayerEvent.Pre(other, r));
        r.layers.get(0).m_6494_(new PoseStack(), new MultiBufferSource.Recorder(), 0, other, 0, 0, 0, 3, 0, 0);
        assertTrue(m.f_102816_ == HumanoidModel.ArmPose.EMPTY && m.f_102815_ == HumanoidModel.ArmPose.EMPTY && m.f_102810_.f_104207_ && m.f_102810_.f_104203_ == 0);
        // With the body slot hidden, the local player's Pre event leaves f_102810_ visible even
        // though the speech still runs.
        CuriosApi.getCuriosInventory(lp).resolve().get().setVisible("body", false);
        Game.post(new RenderPlayerEvent.Pre(lp, r));
        assertTrue(m.f_102810_.f_104207_);

        for (int i = 0; i < 24; i++) MC.tick();
        // The server sends this client a RobeCastingPacket with true and 40; the next Pre and
        // m_6973_ must then show ROBE_CAST on both arms.
        ModNetwork.CHANNEL.send(PacketDistributor.PLAYER.with(() -> sp), new RobeCastingPacket(true, 40));
        Game.post(new RenderPlayerEvent.Pre(lp, r));
        m.m_6973_(lp, 0, 0, 3, 0, 0);
        assertTrue(m.f_102816_ == MinisterRenderEvents.ROBE_CAST && m.f_102815_ == MinisterRenderEvents.ROBE_CAST);
        // About -0.6981 and 0.6981 radians, one arm mirrored against the other.
        near(List.of(toRadians(-40), toRadians(40)), List.of(m.f_102811_.f_104205_, m.f_102812_.f_104205_), "arm roll", 1e-6);
        m.f_102816_ = m.f_102815_ = HumanoidModel.ArmPose.EMPTY;
        // The cast, like the speech, belongs to the local player, so the other player's Pre event
        // leaves both poses EMPTY.
        Game.post(new RenderPlayerEvent.Pre(other, r));
        assertTrue(m.f_102816_ == HumanoidModel.ArmPose.EMPTY && m.f_102815_ == HumanoidModel.ArmPose.EMPTY);
    }

    static void near(List<? extends Number> expected, List<? extends Number> actual, String what, double delta) {
        for (int i = 0; i < expected.size(); i++) assertEquals(expected.get(i).doubleValue(), actual.get(i).doubleValue(), delta, what);
    }

    @Test
    void curioRenderersDrawTheItemTextureAndFollowThePlayersBody() {
        HumanoidModel<?> body = MC.m_91290_().playerRenderer.m_7200_();
        // The shared player model's f_104204_ is set to 0.3 and restored in finally, since other
        // tests use the same renderer.
        float yaw = body.f_102808_.f_104204_;
        body.f_102808_.f_104204_ = 0.3F;
        Map<RegistryObject<Item>, String> textures = Map.of(MAGIC_CROWN, "magic_crown", EMERALD_BOW, "emerald_bow", CONQUEST_BELT, "conquest_belt",
            MINISTER_HAT_3, "minister_hat_3", RUBY_MAGIC_MASTERY_NECKLACE, "ruby_magic_mastery_necklace");
        try {
            textures.forEach((item, texture) -> {
                MultiBufferSource.Recorder drawn = render(lp, item);
                // Each curio draws exactly one buffer with its own texture, and at least one drawn
                // part carries the 0.3, so the curio follows the player model.
                assertEquals(List.of("textures/models/curios/" + texture + ".png"), textures(drawn));
                assertTrue(drawn.buffers.get(0).parts.stream().anyMatch(p -> p.f_104204_ == 0.3F), texture);
            });
        } finally {
            body.f_102808_.f_104204_ = yaw;
        }
    }

    @Test
    void robeRenderersDrawDefaultThenOwnTextureAndACapeForPlayers() {
        String def = "textures/models/curios/sorcerer_robe.png", ruby = "textures/models/curios/level_6.png", minister = "textures/models/curios/minister_robe_2.png";
        // Robe and cape each draw the default texture then the ruby one, four buffers in all; the
        // plain robe draws the default twice and MINISTER_ROBE_2 its own texture twice.
        assertEquals(List.of(def, ruby, def, ruby), textures(render(lp, RUBY_SORCERER_ROBE)));
        assertEquals(List.of(def, def), textures(render(lp, SORCERER_ROBE)));
        assertEquals(List.of(minister, minister), textures(render(lp, MINISTER_ROBE_2)));
        // A Minister mob wearing the robe gets no cape pass, only default then ruby, and the same
        // holds for an invisible player below.
        assertEquals(List.of(def, ruby), textures(render(new Minister(ModEntityType.MINISTER.get(), lp.m_9236_()), RUBY_SORCERER_ROBE)));
        lp.invisible = true;
        assertEquals(List.of(def, ruby), textures(render(lp, RUBY_SORCERER_ROBE)));
        lp.invisible = false;
        // An elytra in EquipmentSlot.CHEST leaves the minister robe with a single buffer and no
        // cape.
        lp.m_8061_(EquipmentSlot.CHEST, new ItemStack(new ElytraItem(new Item.Properties())));
        assertEquals(List.of(minister), textures(render(lp, MINISTER_ROBE_2)));
    }

    @Test
    void ministerRobeLeansWithTheSpeechOnlyWithoutTheLeanLayer() throws Exception {
        Game.wear(sp, "body", MINISTER_ROBE);
        Game.wear(sp, "head", MINISTER_HAT_2);
        sp.m_8119_();
        // 37 ticks into the speech, so the lean is complete.
        speech(36);
        // The private static flag is read, changed and restored in finally, because every test
        // shares its value.
        Field installed = SpeechLeanLayer.class.getDeclaredField("installed");
        installed.setAccessible(true);
        boolean was = installed.getBoolean(null);
        try {
            // With installed false the robe renderer leans its own body part, the third part of
            // the first buffer, by the same numbers as the player body.
            installed.setBoolean(null, false);
            var robeBody = render(lp, MINISTER_ROBE_2).buffers.get(0).parts.get(2);
            near(List.of(LEAN, 12 * (1 - cos(LEAN)), -12 * sin(LEAN)), List.of(robeBody.f_104203_, robeBody.f_104201_, robeBody.f_104202_), "robe lean", 1e-5);
            // With installed true the robe body must match the player body exactly, delta 0, so
            // the lean is not applied twice.
            installed.setBoolean(null, true);
            robeBody = render(lp, MINISTER_ROBE_2).buffers.get(0).parts.get(2);
            var body = MC.m_91290_().playerRenderer.m_7200_().f_102810_;
            near(List.of(body.f_104203_, body.f_104202_), List.of(robeBody.f_104203_, robeBody.f_104202_), "no robe lean", 0);
        } finally {
            installed.setBoolean(null, was);
        }
    }

    @Test
    void plushieDrawsItsBlockOnHeadedModelsOnly() {
        assertEquals(List.of("textures/block/plushie.png"), textures(render(lp, PLUSHIE_TALDATOR_ITEM)));
        // With a ripper renderer as parent the plushie draws nothing.
        assertEquals(List.of(), textures(render(lp, PLUSHIE_TALDATOR_ITEM, (RenderLayerParent) MC.m_91290_().renderers.get(ModEntityType.RIPPER.get()))));
    }

    @Test
    void ripperRenderersDrawTheWornRipperArmourAndPaleSteelPicksItsLayer() {
        // The ripper armour layer and both pale steel layers must be registered among the model
        // layer roots.
        assertTrue(MC.m_167973_().roots.keySet().containsAll(List.of(RipperArmorModel.LAYER_LOCATION, ModModelLayers.PALE_STEEL_ARMOR_INNER, ModModelLayers.PALE_STEEL_ARMOR_OUTER)));
        Ripper ripper = new Ripper(ModEntityType.RIPPER.get(), lp.m_9236_());
        // The dispatcher's renderers for a ripper and for a ripper servant both carry a
        // RipperArmorLayer.
        var renderer = (RipperArmorRenderer) MC.m_91290_().m_114382_(ripper);
        var servant = (RipperServantArmorRenderer) MC.m_91290_().renderers.get(ModEntityType.RIPPER_SERVANT.get());
        assertTrue(servant.layers.stream().anyMatch(l -> l instanceof RipperArmorLayer));
        RenderLayer layer = renderer.layers.stream().filter(l -> l instanceof RipperArmorLayer).findFirst().orElseThrow();
        MultiBufferSource.Recorder drawn = new MultiBufferSource.Recorder();
        // Three draws into one recorder: no armour, gold armour on a baby, gold armour on an
        // adult; only one texture is recorded, so only the adult draw produced a buffer.
        layer.m_6494_(new PoseStack(), drawn, 0, ripper, 0, 0, 0, 0, 0, 0);
        ripper.m_8061_(EquipmentSlot.CHEST, new ItemStack(GOLD_RIPPER_ARMOR.get()));
        ripper.baby = true;
        layer.m_6494_(new PoseStack(), drawn, 0, ripper, 0, 0, 0, 0, 0, 0);
        ripper.baby = false;
        layer.m_6494_(new PoseStack(), drawn, 0, ripper, 0, 0, 0, 0, 0, 0);
        assertEquals(List.of(((RipperArmorItem) GOLD_RIPPER_ARMOR.get()).getTexture().m_135815_()), textures(drawn));
        assertFalse(drawn.buffers.get(0).parts.isEmpty());
        // The armour's jaw follows the bite by the partial tick (0.5), not by the age in ticks (3).
        ripper.bitingTick = 8;
        layer.m_6494_(new PoseStack(), drawn, 0, ripper, 0, 0, 0.5F, 3.0F, 0, 0);
        // buffers.get(1) holds this fourth draw, and the jaw is reached through its child names.
        ModelPart jaw = drawn.buffers.get(1).parts.get(0).m_171324_("maw").m_171324_("lower_maw");
        assertEquals(55.26, Math.toDegrees(jaw.f_104203_), 0.01);

        // initializeClient hands its extensions to the list, and the last one added is the one
        // used.
        List<IClientItemExtensions> ext = new ArrayList<>();
        PALE_STEEL_LEGGINGS.get().initializeClient(ext::add);
        ItemStack legs = new ItemStack(PALE_STEEL_LEGGINGS.get());
        List<Float> grow = new ArrayList<>();
        // Index 8 of the first cube of f_102810_ reads 0.5 for LEGS and 1.0 for CHEST, the inner
        // and outer CubeDeformation of PaleSteelArmorModel, so the slot picks the layer.
        for (EquipmentSlot slot : List.of(EquipmentSlot.LEGS, EquipmentSlot.CHEST))
            grow.add(((HumanoidModel<?>) ext.get(ext.size() - 1).getHumanoidArmorModel(lp, legs, slot, null)).f_102810_.cubes.get(0)[8]);
        assertEquals(List.of(0.5F, 1.0F), grow);
    }
}
