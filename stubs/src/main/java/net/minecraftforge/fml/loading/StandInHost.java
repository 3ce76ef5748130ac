// Stand-in for Forge's mod loading and the game's start: loads the mods, fires their events, starts the server.
package net.minecraftforge.fml.loading;

import com.electronwill.nightconfig.core.*;
import com.electronwill.nightconfig.toml.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.function.*;
import java.util.stream.*;
import net.minecraft.client.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;
import net.minecraft.server.*;
import net.minecraft.server.level.*;
import net.minecraft.util.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.storage.loot.*;
import net.minecraftforge.api.distmarker.*;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.*;
import net.minecraftforge.event.*;
import net.minecraftforge.event.server.*;
import net.minecraftforge.eventbus.api.*;
import net.minecraftforge.fml.config.*;
import net.minecraftforge.fml.event.config.*;
import net.minecraftforge.fml.event.lifecycle.*;
import net.minecraftforge.fml.javafmlmod.*;
import net.minecraftforge.registries.*;
import org.objectweb.asm.*;
import org.objectweb.asm.tree.*;
import org.slf4j.*;

public class StandInHost {
    private static final Logger LOGGER = LoggerFactory.getLogger("StandInHost");
    public static final Map<String, FMLJavaModLoadingContext> mods = new LinkedHashMap<>();
    public static final List<KeyMapping> keyMappings = new ArrayList<>();
    public static final Map<ResourceLocation, LootTable> lootTables = new LinkedHashMap<>();
    public static MinecraftServer server;

    static void load(Dist dist) throws Exception {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        List<String> ids = new ArrayList<>(), declared = new ArrayList<>();
        for (URL url : Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Config toml = new TomlParser().parse(url);
            for (Config mod : toml.<List<Config>>get("mods")) {
                declared.add(mod.get("modId"));
                for (Config dep : toml.<List<Config>>getOrElse(List.of("dependencies", mod.get("modId")), List.of())) ids.add(dep.get("modId"));
            }
        }

        // From the class files, so nothing loads early and no mixin class loads.
        Map<String, String> modClasses = new LinkedHashMap<>();
        Map<String, Map<String, Object>> subscribers = new LinkedHashMap<>();
        for (URL url : Collections.list(loader.getResources(""))) {
            if (!url.getProtocol().equals("file")) continue;
            Path root = Path.of(url.toURI());
            List<Path> files;
            try (Stream<Path> s = Files.walk(root)) { files = s.filter(p -> p.toString().endsWith(".class")).toList(); }
            for (Path file : files) {
                if (root.relativize(file).toString().replace('\\', '/').startsWith("com/taldator/AssaultExpansion/mixin/")) continue;
                ClassNode node = new ClassNode();
                new ClassReader(Files.readAllBytes(file)).accept(node, ClassReader.SKIP_CODE);
                String name = node.name.replace('/', '.');
                for (AnnotationNode a : node.visibleAnnotations == null ? List.<AnnotationNode>of() : node.visibleAnnotations) {
                    Map<String, Object> v = new HashMap<>();
                    for (int i = 0; a.values != null && i < a.values.size(); i += 2) {
                        Object value = a.values.get(i + 1);
                        v.put((String) a.values.get(i), value instanceof String[] e ? e[1] : value instanceof List<?> l ? l.stream().map(e -> ((String[]) e)[1]).toList() : value);
                    }
                    if (a.desc.equals("Lnet/minecraftforge/fml/common/Mod;")) modClasses.put((String) v.get("value"), name);
                    if (a.desc.equals("Lnet/minecraftforge/fml/common/Mod$EventBusSubscriber;")) subscribers.put(name, v);
                }
            }
        }

        // Forge sorts mods by dependency ordering fields; here listed dependencies with a @Mod
        // class come first, then @Mod ids absent from mods.toml, then declared ids, each kept at
        // its first place.
        ids.retainAll(modClasses.keySet());
        modClasses.keySet().stream().filter(id -> !declared.contains(id)).forEach(ids::add);
        ids.addAll(declared);
        for (String id : new LinkedHashSet<>(ids)) {
            String modClass = Objects.requireNonNull(modClasses.get(id), () -> "No @Mod class for " + id);
            FMLJavaModLoadingContext context = new FMLJavaModLoadingContext(id);
            mods.put(id, context);
            Class.forName(modClass, true, loader).getConstructor(FMLJavaModLoadingContext.class).newInstance(context);
            for (var s : subscribers.entrySet()) {
                Map<String, Object> v = s.getValue();
                if (((List<?>) v.getOrDefault("value", List.of(dist.name()))).contains(dist.name()) && id.equals(v.getOrDefault("modid", owner(s.getKey(), modClasses))))
                    ("MOD".equals(v.get("bus")) ? context.modBus : MinecraftForge.EVENT_BUS).register(Class.forName(s.getKey(), true, loader));
            }
            LOGGER.info("Loaded mod {} ({})", id, modClass);
        }

        loadConfigs(t -> t == ModConfig.Type.COMMON || t == ModConfig.Type.CLIENT && dist == Dist.CLIENT);

        List<Registry<?>> registries = new ArrayList<>();
        for (Field f : BuiltInRegistries.class.getFields()) if (f.getType() == Registry.class) registries.add((Registry<?>) f.get(null));
        registries.sort(Comparator.comparingInt(r -> r == BuiltInRegistries.BLOCK ? 0 : r == BuiltInRegistries.f_257033_ ? 1 : 2));
        for (Registry<?> registry : registries) {
            postAll(new RegisterEvent(registry));
            List<ResourceLocation> added = registry.m_6566_().stream().filter(id -> !id.m_135827_().equals("minecraft")).toList();
            if (!added.isEmpty()) LOGGER.info("Registered {} in {}: {}", added.size(), registry.key.m_135782_(), added);
        }

        List<Runnable> work = new ArrayList<>();
        // Forge runs each mod's setup handlers in parallel; here mods run one after another, and
        // all queued work runs after them.
        for (FMLJavaModLoadingContext context : mods.values()) {
            FMLCommonSetupEvent setup = new FMLCommonSetupEvent();
            context.modBus.post(setup);
            work.addAll(setup.work);
        }
        work.forEach(Runnable::run);

        if (dist == Dist.CLIENT) {
            Minecraft mc = Minecraft.m_91087_();
            postAll(new FMLClientSetupEvent());
            keyMappings.addAll(postAll(new RegisterKeyMappingsEvent()).mappings);
            postAll(new EntityRenderersEvent.RegisterLayerDefinitions()).layers.forEach((location, layer) -> mc.m_167973_().roots.put(location, layer.get()));
            postAll(new EntityRenderersEvent.RegisterRenderers()).renderers.forEach((type, p) -> mc.m_91290_().renderers.put(type, p.m_174009_(mc.m_91290_().context)));
            LOGGER.info("Client: {} key mappings, {} model layers, {} entity renderers", keyMappings.size(), mc.m_167973_().roots.size(), mc.m_91290_().renderers.size());
        }

        server = new MinecraftServer();
        new ServerLevel(server, Level.f_46428_);
        // Server configs are read from the config folder here; Forge reads them from the world's
        // serverconfig folder.
        loadConfigs(t -> t == ModConfig.Type.SERVER);
        // Only these tables get a LootTableLoadEvent here, each starting empty; Forge fires it for
        // every table read from data packs.
        for (ResourceLocation id : com.Polarice3.Goety.Goety.LOOT_TABLES) {
            LootTable table = lootTables.computeIfAbsent(id, k -> new LootTable());
            MinecraftForge.EVENT_BUS.post(new LootTableLoadEvent(id, table));
            LOGGER.info("Loot table {}: {} pools", id, table.pools.size());
        }
        MinecraftForge.EVENT_BUS.post(new ServerStartingEvent());
    }

    // What a kill drops, rolled as the game does on death.
    public static List<ItemStack> rollLoot(ResourceLocation table, Entity victim, Player killer, int looting, RandomSource random) {
        return lootTables.getOrDefault(table, new LootTable()).getRandomItems(new LootContext(random, killer, looting));
    }

    // No modid: the mod whose @Mod class's package holds it.
    private static String owner(String className, Map<String, String> modClasses) {
        return modClasses.entrySet().stream().filter(e -> className.startsWith(e.getValue().substring(0, e.getValue().lastIndexOf('.') + 1)))
                .max(Comparator.comparingInt(e -> e.getValue().length())).map(Map.Entry::getKey).orElse("");
    }

    private static <E extends Event> E postAll(E e) { mods.values().forEach(c -> c.modBus.post(e)); return e; }

    private static void loadConfigs(Predicate<ModConfig.Type> types) {
        for (FMLJavaModLoadingContext context : mods.values()) for (ModConfig config : context.configs) {
            if (!types.test(config.getType())) continue;
            Path file = Path.of("config", config.getFileName());
            // A missing file stays missing here; Forge writes one with the defaults.
            config.getSpec().load(Files.exists(file) ? new TomlParser().parse(file, (f, c) -> false) : null);
            LOGGER.info("Config {}: {}", config.getFileName(), Files.exists(file) ? "read from " + file.toAbsolutePath() : "defaults");
            context.modBus.post(new ModConfigEvent.Loading());
        }
    }
}
