/*
 * Checks the rules behind the mod's items, each test on a fresh player and level from
 * Game.player(). It covers robe tooltips and soul bars, which robes and necklaces a curio slot
 * accepts, attribute bonuses from robes, necklaces, staff and spear, and the preaching tome's
 * healing. It also covers when the royal summons refuses, the durability recipe and its network
 * round trip, when the emerald bow triggers, and the conquest belt's timing and reach. Helpers
 * imported from ItemsTest read tooltips, write soul tags, fill equipment slots, tick entities and
 * compare attribute values. The helpers declared here add a compact tooltip signature, a curio
 * equip that reports refusal instead of throwing, and a plain mob used as a non-hostile target.
 */
package com.taldator.AssaultExpansion;

import static com.Polarice3.Goety.init.ModAttributes.*;
import static com.taldator.AssaultExpansion.Game.*;
import static com.taldator.AssaultExpansion.ItemsTest.*;
import static com.taldator.AssaultExpansion.item.ModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import com.Polarice3.Goety.common.effects.GoetyEffects;
import com.Polarice3.Goety.common.entities.ModEntityType;
import com.Polarice3.Goety.common.entities.ally.illager.raider.RipperServant;
import com.Polarice3.Goety.common.entities.hostile.illagers.Ripper;
import com.Polarice3.Goety.common.items.handler.FocusBagItemHandler;
import com.Polarice3.Goety.utils.SEHelper;
import com.taldator.AssaultExpansion.recipe.DurabilityShapelessRecipe;
import java.lang.reflect.Field;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.*;
import net.minecraft.server.level.*;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.*;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.*;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;

class ItemRulesTest {
    /**
     * Builds one space-joined string from the tooltip lines. The greedy regex strips each
     * translation key up to its last dot, and the argument list is appended only when the line has
     * arguments, so a key ending in ".souls" with args 0 and 1000 becomes "souls[0, 1000]".
     */
    static String sig(List<Component> l) { return l.stream().map(c -> key(c).replaceAll(".*\\.", "") + (args(c).isEmpty() ? "" : args(c))).collect(Collectors.joining(" ")); }
    /**
     * Unlike Game.wear, returns Curios' answer instead of throwing, so tests can assert that a
     * slot refuses a stack.
     */
    static boolean equip(LivingEntity e, String slot, ItemStack s) { return CuriosApi.getCuriosInventory(e).resolve().get().equip(slot, s); }
    /**
     * A Mob of a fresh MISC entity type, 0.6 by 1.8 in size; the tests use it as a target that is
     * neither a Ripper nor a player.
     */
    static Mob tame(ServerLevel l) { return new Mob(new EntityType<>(MobCategory.MISC, 0.6F, 1.8F), l); }

    @Test
    void robeTiersTooltipsFocusBagsAndBars() {
        List<RegistryObject<Item>> robes = List.of(SORCERER_ROBE, STONE_SORCERER_ROBE, IRON_SORCERER_ROBE, GOLD_SORCERER_ROBE, EMERALD_SORCERER_ROBE,
                DIAMOND_SORCERER_ROBE, RUBY_SORCERER_ROBE, MINISTER_ROBE, MINISTER_ROBE_2, MINISTER_ROBE_3);
        // m is the whole expected string for each minister robe: three tooltip lines without
        // arguments, zero focus bag slots and false for the last check.
        String bag = " open_focus_bag", m = "speech aura cost 0 false";
        // Each entry is the tooltip signature, then the focus bag slot count, then the last
        // boolean read from the item. From the emerald robe (index 4) upward the open_focus_bag
        // line appears and 11 slots exist, and soulDiscount rises by one per tier from 2 to 7.
        List<String> exp = List.of("souls[0, 1000] 0 true", "souls[0, 3000] regen[20] soulDiscount[2] 0 true", "souls[0, 5000] regen[25] soulDiscount[3] 0 true",
                "souls[0, 8000] regen[30] soulDiscount[4] 0 true", "souls[0, 12000]" + bag + " regen[35] soulDiscount[5] 11 true",
                "souls[0, 20000]" + bag + " regen[40] soulDiscount[6] 11 true", "souls[0, 35000]" + bag + " regen[50] soulDiscount[7] 11 true", m, m, m);
        for (int i = 0; i < robes.size(); i++) {
            ItemStack s = stack(robes.get(i));
            s.m_41784_().m_128405_("Souls", 500);
            // The three parts are joined with single spaces in the same order as the expected
            // strings.
            assertEquals(exp.get(i), sig(tip(s)) + " " + FocusBagItemHandler.get(s).getSlots() + " " + s.m_41720_().m_142522_(s));
        }
        // text joins lines with "|", so the minister robe's tooltip is expected to have exactly
        // three plain lines.
        assertEquals("With a minister hat, gives a speech that rallies your servants|Nearby servants not targeting you gain Resistance|Soul energy loss reduced by 15%", text(tip(stack(MINISTER_ROBE))));
    }

    @Test
    void soulBarWidthAndColourEdges() {
        ItemStack s = stack(SORCERER_ROBE);
        Item robe = s.m_41720_();
        s.m_41784_().m_128405_("Souls", 1000);
        // With Souls at 1000 but no Max Souls tag yet, the bar is expected at width 0 with colour
        // 0x00FFFF.
        assertEquals(List.of(0, 0x00FFFF), List.of(robe.m_142158_(s), robe.m_142159_(s)));
        // Each case is {souls, expected width, expected colour} against a max of 1000. The widths
        // match 13 × souls ÷ max rounded: 500 gives 6.5, expected as 7; -3000 gives -39, so a
        // negative count is not clamped and turns the bar red.
        for (int[] c : new int[][]{{0, 0, 0x00FFFF}, {500, 7, 0x7F00FF}, {1000, 13, 0xFFFF00}, {-3000, -39, 0xFF0000}}) {
            souls(s, c[0], 1000);
            assertEquals(List.of(c[1], c[2]), List.of(robe.m_142158_(s), robe.m_142159_(s)), "souls " + c[0]);
        }
        // A minister robe with 5000 souls and a max of 0 is still expected to report width 7.
        ItemStack m = souls(stack(MINISTER_ROBE), 5000, 0);
        assertEquals(7, m.m_41720_().m_142158_(m));
    }

    @Test
    void oneRobeAndOneNecklaceButTheSameAgainMay() {
        ServerPlayer p = player();
        // The worn robe gets 40 of 3000 souls before the other equips are tried.
        souls(wear(p, "body", STONE_SORCERER_ROBE), 40, 3000);
        // While the stone robe is worn, a robe of another sorcerer tier is refused.
        assertFalse(equip(p, "body", stack(IRON_SORCERER_ROBE)));
        // The same robe again is accepted.
        assertTrue(equip(p, "body", stack(STONE_SORCERER_ROBE)));
        assertTrue(equip(p, "body", stack(MINISTER_ROBE)));
        // After the minister robe has gone into the slot, the iron robe that was refused before is
        // accepted, so the refusal depends on what is worn at that moment.
        assertTrue(equip(p, "body", stack(IRON_SORCERER_ROBE)));
        wear(p, "necklace", STONE_MAGIC_MASTERY_NECKLACE);
        // Necklaces follow the same rule: another tier is refused, the same one is accepted.
        assertFalse(equip(p, "necklace", stack(GOLD_MAGIC_MASTERY_NECKLACE)));
        assertTrue(equip(p, "necklace", stack(STONE_MAGIC_MASTERY_NECKLACE)));
    }

    /**
     * Looked up at each call, so it finds the attributes this test registers inside the try.
     */
    static Attribute rev(String n) { return ForgeRegistries.ATTRIBUTES.getValue(new ResourceLocation("goety_revelation", n)); }

    @Test
    void revelationBonusesOnlyWhenItsAttributesAreRegistered() throws Exception {
        ServerPlayer p0 = player();
        wear(p0, "body", RUBY_SORCERER_ROBE);
        // Before the revelation attributes exist, even the ruby robe is expected to add no
        // modifier to any attribute instance.
        assertTrue(p0.attributes.values().stream().allMatch(i -> i.modifiers.isEmpty()));
        Registry<Attribute> reg = BuiltInRegistries.ATTRIBUTE;
        List<ResourceLocation> ids = Stream.of("spell_velocity", "spell_duration", "soul_increase_efficiency", "spell_power_multiplier", "ill_power")
                .map(n -> new ResourceLocation("goety_revelation", n)).toList();
        // Ids whose path ends in "multiplier" are built with 1 as the second Attribute argument
        // and the rest with 0. spell_power_multiplier is therefore expected at 1.12 later, while
        // ill_power lands on a whole 2.
        ids.forEach(id -> reg.register(id, new Attribute(id.toString(), id.m_135815_().endsWith("multiplier") ? 1 : 0)));
        // The finally block removes the registrations even when an assertion fails, so later tests
        // in the same run never see them.
        try {
            List<RegistryObject<Item>> robes = List.of(STONE_SORCERER_ROBE, IRON_SORCERER_ROBE, GOLD_SORCERER_ROBE, EMERALD_SORCERER_ROBE, DIAMOND_SORCERER_ROBE, RUBY_SORCERER_ROBE);
            // Columns are spell_velocity, spell_duration and soul_increase_efficiency; the stone
            // robe adds none and each tier after it adds more.
            double[][] exp = {{0, 0, 0}, {0, 0, 1}, {1, 0, 1.5}, {1.5, 1, 2}, {2, 2, 2.5}, {2.5, 3, 3}};
            for (int i = 0; i < robes.size(); i++) {
                ServerPlayer p = player();
                wear(p, "body", robes.get(i));
                has(p, exp[i], rev("spell_velocity"), rev("spell_duration"), rev("soul_increase_efficiency"));
            }
            ServerPlayer p = player();
            wear(p, "body", IRON_SORCERER_ROBE);
            wear(p, "necklace", IRON_MAGIC_MASTERY_NECKLACE);
            hold(p, EquipmentSlot.MAINHAND, PRIVILEGED_STAFF);
            // One tick is needed before the held staff's bonuses show, unlike the curio bonuses
            // checked right after wear.
            p.m_8119_();
            has(p, d(1.12, 2), rev("spell_power_multiplier"), rev("ill_power"));
        } finally {
            // Reflection reaches the registry's byId and byValue maps; the ids are removed from
            // both keys and values, so whichever side holds the ResourceLocation loses it.
            for (String f : List.of("byId", "byValue")) {
                Field x = Registry.class.getDeclaredField(f);
                x.setAccessible(true);
                Map<?, ?> m = (Map<?, ?>) x.get(reg);
                m.keySet().removeAll(ids);
                m.values().removeAll(ids);
            }
        }
    }

    @Test
    void necklaceTierTableWithPenaltyAndOnlyTheSameTierRobeMultiplies() {
        List<RegistryObject<Item>> ns = List.of(MAGIC_MASTERY_NECKLACE, STONE_MAGIC_MASTERY_NECKLACE, IRON_MAGIC_MASTERY_NECKLACE, GOLD_MAGIC_MASTERY_NECKLACE,
                EMERALD_MAGIC_MASTERY_NECKLACE, DIAMOND_MAGIC_MASTERY_NECKLACE, RUBY_MAGIC_MASTERY_NECKLACE);
        // Columns are spell potency, cooldown discount, casting speed, spell range and spell
        // radius, one row per necklace tier in list order.
        double[][] exp = {{0, 0, 1, 0, 0}, {1, 0, 1, 0, 0}, {2, 0, 1, 0, 0}, {3, 0.2, 1, 0, 0}, {4, 0.3, 1.3, 0, 0}, {5, 0.4, 1.5, 1, 1}, {6, 0.5, 1.6, 2, 2}};
        for (int i = 0; i < ns.size(); i++) {
            ServerPlayer p = player();
            // The diamond necklace (index 5) gets a stone robe and every other necklace a diamond
            // robe, so none of the rows pairs a necklace with its own tier and all show
            // unmultiplied values.
            wear(p, "body", i == 5 ? STONE_SORCERER_ROBE : DIAMOND_SORCERER_ROBE);
            wear(p, "necklace", ns.get(i));
            // -1 is appended for necromancy potency, the penalty every necklace tier is expected
            // to carry.
            has(p, DoubleStream.concat(DoubleStream.of(exp[i]), DoubleStream.of(-1)).toArray(),
                    SPELL_POTENCY.get(), COOLDOWN_DISCOUNT.get(), CASTING_SPEED.get(), SPELL_RANGE.get(), SPELL_RADIUS.get(), NECROMANCY_POTENCY.get());
        }
        ServerPlayer p = player();
        wear(p, "body", STONE_SORCERER_ROBE);
        wear(p, "necklace", STONE_MAGIC_MASTERY_NECKLACE);
        // Stone necklace with stone robe: potency is 1 × 1.2 = 1.2, while the -1 necromancy
        // penalty is not multiplied.
        has(p, d(1.2, -1), SPELL_POTENCY.get(), NECROMANCY_POTENCY.get());
    }

    // Uses the tome for 40 ticks on a target dist blocks ahead at eye height; returns the health it gained.
    static float preach(Function<ServerLevel, LivingEntity> make, double dist, Consumer<ServerPlayer> gear) {
        ServerPlayer p = player();
        gear.accept(p);
        LivingEntity t = make.apply(lvl(p));
        // The target stands dist blocks along +z from the origin, where the fresh player stands.
        t.m_6034_(0, 1, dist);
        lvl(p).m_7967_(t);
        // Health 10 leaves room below the maximum, so the amount healed can be read off.
        t.m_21153_(10);
        ItemStack s = hold(p, EquipmentSlot.MAINHAND, PREACHING_TOME);
        s.m_41720_().m_7203_(lvl(p), p, MH);
        tick(p, 40);
        // After the 40 ticks the tome's Active tag is back at 0, the item is on cooldown and the
        // player is no longer using it.
        assertEquals(List.of(0, true, false), List.of(s.m_41783_().m_128451_("Active"), p.m_36335_().m_41519_(s.m_41720_()), p.m_6117_()));
        return t.m_21223_() - 10;
    }

    @Test
    void tomeHealsNoHostileButServantsAndDoublesWithHatAndRobe() {
        Consumer<ServerPlayer> none = p -> {};
        Function<ServerLevel, LivingEntity> other = ServerPlayer::new;
        // A hostile Ripper gets nothing, while a servant and the plain mob each gain 4.
        assertEquals(0, preach(l -> new Ripper(ModEntityType.RIPPER.get(), l), 3, none));
        assertEquals(4, preach(l -> new RipperServant(ModEntityType.RIPPER_SERVANT.get(), l), 3, none));
        assertEquals(4, preach(ItemRulesTest::tame, 3, none));
        // A player 9 blocks away is out of reach and gains nothing; at 3 blocks the same target
        // gains 4 with hat or robe alone.
        assertEquals(0, preach(other, 9, none));
        assertEquals(4, preach(other, 3, p -> wear(p, "head", MINISTER_HAT_2)));
        assertEquals(4, preach(other, 3, p -> wear(p, "body", MINISTER_ROBE_3)));
        // A tier-3 hat with a tier-2 robe still doubles the heal to 8, so the tiers need not
        // match.
        assertEquals(8, preach(other, 3, p -> { wear(p, "head", MINISTER_HAT_3); wear(p, "body", MINISTER_ROBE_2); }));
        ServerPlayer p = player();
        ItemStack s = hold(p, EquipmentSlot.MAINHAND, PREACHING_TOME);
        s.m_41720_().m_7203_(lvl(p), p, MH);
        tick(p, 10);
        // Calling m_5810_ after only 10 of the 40 ticks is still expected to clear Active and put
        // the tome on cooldown.
        p.m_5810_();
        assertEquals(List.of(0, true), List.of(s.m_41783_().m_128451_("Active"), p.m_36335_().m_41519_(s.m_41720_())));
    }

    // Uses the summons for 25 ticks; checks that a refusal (no mob came) gave the failure sound and message.
    static int summon(Consumer<ServerPlayer> setup) {
        ServerPlayer p = player();
        ServerLevel l = lvl(p);
        // The level is ticked once before setup, in the same order as
        // royalSummonsForcesIllagerAssault.
        l.tick();
        setup.accept(p);
        ItemStack s = hold(p, EquipmentSlot.MAINHAND, ROYAL_SUMMONS);
        s.m_41720_().m_7203_(l, p, MH);
        tick(p, 25);
        // A refusal is detected as no Mob at all in the level after the 25 ticks.
        boolean refused = l.entities.stream().noneMatch(e -> e instanceof Mob);
        // The sound f_11937_ must be played exactly when refused, not otherwise.
        assertEquals(refused, l.sounds.stream().anyMatch(x -> x.sound() == SoundEvents.f_11937_));
        // On refusal the player gets exactly one message, the failure key; on success no message
        // at all.
        assertEquals(refused ? List.of("item.assault_expansion.royal_summons.failure") : List.of(), p.messages.stream().map(ItemsTest::key).toList());
        return s.m_41613_();
    }

    @Test
    void royalSummonsRefusalsKeepTheItem() {
        // A mushroom_fields biome makes the summons refuse and keep its single item.
        assertEquals(1, summon(p -> lvl(p).biome = new Holder.Reference<>(ResourceKey.m_135785_(Registries.f_256952_, new ResourceLocation("mushroom_fields")), new Biome())));
        // A village at x = 40 is close enough to refuse, while one at x = 48 lets the summons go
        // ahead and use up the item.
        assertEquals(1, summon(p -> lvl(p).villages.add(new BlockPos(40, 0, 0))));
        assertEquals(0, summon(p -> lvl(p).villages.add(new BlockPos(48, 0, 0))));
        // A ruby pass anywhere in the inventory, here slot 5, also makes it refuse.
        assertEquals(1, summon(p -> p.m_150109_().f_35974_.set(5, stack(RUBY_PASS))));
        assertEquals(1, summon(p -> p.creative = true));
    }

    @Test
    void durabilityRecipeBreaksAtMaxDamageAndSurvivesTheNetwork() {
        DurabilityShapelessRecipe r = recipe();
        // The hammer comes back with 200 more damage: 799 becomes 999.
        assertEquals(999, rest(r, grid(799)).get(0).getDamageValue());
        // From 800 the added damage reaches the break point and an empty stack comes back instead
        // of a hammer.
        assertTrue(rest(r, grid(800)).get(0).m_41619_());
        var g = grid(0);
        g.items.set(0, stack(MAGIC_RUBY));
        // With a magic ruby in the hammer's slot, nothing in the grid comes back.
        assertTrue(rest(r, g).stream().allMatch(ItemStack::m_41619_));
        FriendlyByteBuf buf = new FriendlyByteBuf();
        @SuppressWarnings("unchecked")
        var ser = (RecipeSerializer<DurabilityShapelessRecipe>) ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation("assault_expansion", "durability_shapeless"));
        // The recipe is written to a buffer and read back under the same id, as a client would
        // receive it.
        ser.m_6178_(buf, r);
        DurabilityShapelessRecipe back = ser.m_8005_(r.m_6423_(), buf);
        // After the round trip the group is empty, both ingredients remain and the result is still
        // 2 magic rubies.
        assertEquals(List.of("", 2, 2, MAGIC_RUBY.get()), List.of(back.m_6076_(), back.m_7527_().size(), back.getResult().m_41613_(), back.getResult().m_41720_()));
        assertTrue(back.m_7527_().get(0).test(grid(0).items.get(0)));
        // The 200-point damage step survives the network: a fresh hammer comes back at 200.
        assertEquals(200, rest(back, grid(0)).get(0).getDamageValue());
    }

    @Test
    void emeraldBowWaitsForHalfHealthSoulsAndCooldown() {
        // Each run wears the bow, turns soul energy on, sets health and ticks once, returning the
        // player so results can be read.
        BiFunction<Float, Integer, ServerPlayer> run = (hp, souls) -> {
            ServerPlayer p = player();
            wear(p, "back", EMERALD_BOW);
            SEHelper.getCapability(p).setSEActive(true);
            SEHelper.getCapability(p).setSoulEnergy(souls);
            p.m_21153_(hp);
            p.m_8119_();
            return p;
        };
        Function<ServerPlayer, List<Object>> hpSouls = p -> List.of(p.m_21223_(), SEHelper.getCapability(p).getSoulEnergy());
        // 10.5 health is above the trigger, so health and souls stay unchanged.
        assertEquals(List.of(10.5F, 200), hpSouls.apply(run.apply(10.5F, 200)));
        // At exactly 10 health but with 149 souls, one short of the 150 a heal costs, nothing
        // happens.
        assertEquals(List.of(10F, 149), hpSouls.apply(run.apply(10F, 149)));
        ServerPlayer p = run.apply(10F, 400);
        p.m_21153_(10);
        p.m_8119_();
        // The first tick healed and spent 150 of 400 souls; after health is set back to 10, the
        // cooldown blocks a second heal and souls stay at 250.
        assertEquals(List.of(10F, 250), hpSouls.apply(p));
        ServerPlayer c = player();
        // With f_35937_ set, the heal from 5 to 9 spends no souls but still starts the cooldown.
        c.m_150110_().f_35937_ = true;
        ItemStack bow = wear(c, "back", EMERALD_BOW);
        SEHelper.getCapability(c).setSEActive(true);
        SEHelper.getCapability(c).setSoulEnergy(150);
        c.m_21153_(5);
        c.m_8119_();
        assertEquals(List.of(9F, 150, true), List.of(c.m_21223_(), SEHelper.getCapability(c).getSoulEnergy(), SEHelper.isOnCooldown(c, bow)));
    }

    @Test
    void conquestBeltOnlyOnItsTickRollAndOnlyLivingHostilesInTheBox() {
        ServerPlayer p = player();
        ServerLevel l = lvl(p);
        wear(p, "belt", CONQUEST_BELT);
        List<LivingEntity> es = new ArrayList<>();
        for (int i = 0; i < 4; i++) es.add(new Ripper(ModEntityType.RIPPER.get(), l));
        es.addAll(List.of(tame(l), new ServerPlayer(l)));
        // Positions in x, z for the four Rippers, the plain mob and another player. The box
        // reaches the Ripper at (8.5, 8.5), about 12 blocks away diagonally, but not the one at
        // (9, 0).
        double[][] at = {{2, 2}, {8.5, 8.5}, {9, 0}, {1, 0}, {1, 1}, {0, 0}};
        for (int i = 0; i < 6; i++) {
            es.get(i).m_6034_(at[i][0], 0, at[i][1]);
            l.m_7967_(es.get(i));
        }
        // The fourth Ripper is set to 0 health inside the box and is expected to stay unaffected.
        es.get(3).m_21153_(0);
        Supplier<List<Boolean>> got = () -> es.stream().map(e -> e.m_21023_(GoetyEffects.ILLAGUE.get())).toList();
        // Rounds are {game time, random seed}: at 101 nothing applies, at 100 seed 1 loses the
        // roll, and at 200 seed 0 applies. Effects persist across rounds, so the final list also
        // shows that nothing was applied earlier.
        for (long[] t : new long[][]{{101, 0}, {100, 1}, {200, 0}}) {
            l.gameTime = t[0];
            p.f_19796_ = RandomSource.m_216335_(t[1]);
            p.m_8119_();
            assertEquals(t[0] == 200 ? List.of(true, true, false, false, false, false) : Collections.nCopies(6, false), got.get(), Arrays.toString(t));
        }
    }

    @Test
    void paleSteelShiftTooltipAndTextures() {
        // The shift flag switches tooltips to their detailed form; the finally resets it, because
        // ItemsTest expects the short "Hold Shift for details" form.
        Screen.shiftDown = true;
        try {
            assertEquals("Resistances:|  - +32.0% Magic Resistance|  - +60.0% Fire Resistance|  - +60.0% Explosion Resistance|  - +16.0% Raider Resistance"
                    + "|Full set bonus:|  - +2.0 Looting|  - +1.0 Attack Reach|info.goety.items.soulDiscount", text(tip(stack(PALE_STEEL_CHESTPLATE))));
            List<RegistryObject<Item>> parts = List.of(PALE_STEEL_HELMET, PALE_STEEL_LEGGINGS, PALE_STEEL_BOOTS);
            List<String> exp = List.of("12.0 20.0 20.0 10.0 [3]", "24.0 50.0 50.0 14.0 [3]", "12.0 20.0 20.0 8.0 [3]");
            for (int i = 0; i < 3; i++) {
                List<Component> t = tip(stack(parts.get(i)));
                assertEquals(exp.get(i), IntStream.rangeClosed(1, 4).mapToObj(j -> t.get(j).getString().replaceAll("[^0-9.]", "")).collect(Collectors.joining(" ")) + " " + args(t.get(8)));
            }
        } finally {
            Screen.shiftDown = false;
        }
        ItemStack h = stack(PALE_STEEL_HELMET);
        // The helmet, with a null entity, gets the texture without "_layer", whereas ItemsTest
        // expects the _layer texture for leggings.
        assertEquals("assault_expansion:textures/models/armor/pale_steel_armor.png", h.m_41720_().getArmorTexture(h, null, EquipmentSlot.HEAD, null));
    }

    @Test
    void staffAndSpearBonusesStayInTheirSlots() {
        ServerPlayer p = player();
        hold(p, EquipmentSlot.OFFHAND, PRIVILEGED_STAFF);
        hold(p, EquipmentSlot.HEAD, PRIVILEGED_STAFF);
        p.m_8119_();
        // Staffs in the off hand and head give the same spell bonuses as one in the main hand, not
        // double them, and f_22281_ stays at 1 instead of the 7 a main-hand staff gives.
        has(p, d(2, 0.3, 1), SPELL_POTENCY.get(), COOLDOWN_DISCOUNT.get(), Attributes.f_22281_);
        ServerPlayer q = player();
        hold(q, EquipmentSlot.OFFHAND, PALE_STEEL_SPEAR);
        q.m_8119_();
        // In the off hand the spear is not expected to give the 9 and 1.2 it gives in the main
        // hand.
        has(q, d(1, 4), Attributes.f_22281_, Attributes.f_22283_);
    }
}
