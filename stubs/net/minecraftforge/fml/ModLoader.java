// Stand-in for the game's and FML's part in loading a mod: the host that the example and the tests start.
package net.minecraftforge.fml;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /** Registration order, as the game posts it. */
    private static final List<ResourceLocation> ORDER = List.of(
            Registries.f_256929_, Registries.f_256762_, Registries.f_256913_, Registries.f_279569_);
    private static final Map<String, String> DESCRIPTION_KIND = Map.of(
            "mob_effect", "effect", "enchantment", "enchantment", "item", "item");
    private static final Map<ResourceLocation, Map<ResourceLocation, Object>> REGISTRIES = new LinkedHashMap<>();
    private static final Map<Object, ResourceLocation[]> KEYS = new IdentityHashMap<>();
    private static final Map<String, Object> MODS = new LinkedHashMap<>();
    private static final Map<String, String> LANG = new LinkedHashMap<>();

    /** Finds the @Mod class with this id, builds it with its own bus, fills the registries and puts its subscribers on the Forge bus. */
    public static synchronized Object load(String modId) throws Exception {
        if (MODS.containsKey(modId)) return MODS.get(modId);
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        Class<?> modClass = null;
        List<Class<?>> subscribers = new ArrayList<>();
        for (URL url : java.util.Collections.list(loader.getResources("META-INF/mods.toml"))) {
            Path root = Path.of(url.toURI()).getParent().getParent();
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6), false, loader);
                    Mod mod = type.getAnnotation(Mod.class);
                    Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
                    if (mod != null && mod.value().equals(modId)) modClass = type;
                    if (subscriber != null && subscriber.modid().equals(modId)) subscribers.add(type);
                }
            }
        }
        if (modClass == null) throw new IllegalStateException("No @Mod(\"" + modId + "\") class found");
        try (var lang = loader.getResourceAsStream("assets/" + modId + "/lang/en_us.json")) {
            if (lang != null) LANG.putAll(new Gson().<Map<String, String>>fromJson(
                    new InputStreamReader(lang, StandardCharsets.UTF_8), new TypeToken<Map<String, String>>() {}.getType()));
        }
        IEventBus modBus = new EventBus();
        Object mod = FMLJavaModLoadingContext.construct(modClass, modBus);
        for (ResourceLocation registry : ORDER) modBus.post(new RegisterEvent(registry));
        for (Class<?> subscriber : subscribers) MinecraftForge.EVENT_BUS.register(subscriber);
        MODS.put(modId, mod);
        return mod;
    }

    public static void register(ResourceLocation registry, ResourceLocation id, Object value) {
        REGISTRIES.computeIfAbsent(registry, k -> new LinkedHashMap<>()).put(id, value);
        KEYS.put(value, new ResourceLocation[]{registry, id});
    }

    /** The entries of a registry by id, in registration order. */
    public static Map<ResourceLocation, Object> registry(ResourceLocation registry) {
        return REGISTRIES.getOrDefault(registry, Map.of());
    }

    public static ResourceLocation idOf(Object registered) {
        return KEYS.get(registered)[1];
    }

    /** The English text for a translation key, or the key itself when the lang file has none. */
    public static String translate(String key) {
        return LANG.getOrDefault(key, key);
    }

    /** The English name of a registered item, enchantment or effect: "item.<namespace>.<path>" and so on. */
    public static String name(Object registered) {
        ResourceLocation[] key = KEYS.get(registered);
        return translate(DESCRIPTION_KIND.get(key[0].path()) + "." + key[1].namespace() + "." + key[1].path());
    }
}
