// NeoForge stand-in: the loader finds the mod and its subscribers among the compiled classes and fires the loading events.
package net.neoforged.fml;

import io.redspace.ironsspellbooks.api.registry.*;

import java.io.File;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.resources.ResourceKey;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.data.event.GatherDataEvent;
import net.neoforged.neoforge.event.entity.*;
import net.neoforged.neoforge.registries.RegisterEvent;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class ModLoader {
    private static final List<ResourceKey<? extends Registry<?>>> REGISTRIES = List.of(Registries.ATTRIBUTE, Registries.MOB_EFFECT,
            SchoolRegistry.SCHOOL_REGISTRY_KEY, SpellRegistry.SPELL_REGISTRY_KEY, Registries.ITEM, Registries.ENTITY_TYPE, Registries.CREATIVE_MODE_TAB);
    private static IEventBus modBus;
    private static EntityRenderersEvent.RegisterRenderers renderers;
    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("data")) {
            DataGenerator generator = new DataGenerator(Path.of(args[1]));
            load().post(new GatherDataEvent(generator));
            generator.run();
            return;
        }
        load();
        for (ResourceKey key : REGISTRIES) {
            System.out.println(key.location() + " (" + Registry.get(key).keySet().size() + "): " + Registry.get(key).keySet());
        }
        for (var tab : Registry.get(Registries.CREATIVE_MODE_TAB).keySet()) {
            System.out.println(tab + " items: " + Registry.get(Registries.CREATIVE_MODE_TAB).get(tab).getDisplayItems().stream().map(stack -> Registry.get(Registries.ITEM).getKey(stack.getItem())).toList());
        }
        System.out.println("renderers (" + renderers.getRenderers().size() + "):");
        renderers.getRenderers().forEach((type, provider) -> {
            Object renderer = provider.create(new EntityRendererProvider.Context());
            String model = renderer instanceof GeoEntityRenderer<?> geo ? " with " + geo.getGeoModel().getClass().getSimpleName() : "";
            System.out.println("  " + Registry.get(Registries.ENTITY_TYPE).getKey(type) + " -> " + renderer.getClass().getSimpleName() + model);
        });
    }
    public static synchronized IEventBus load() throws Exception {
        if (modBus != null) {
            return modBus;
        }
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        modBus = BusBuilder.builder().build();
        Path root = Path.of(ModLoader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(path -> path.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace(File.separatorChar, '.');
                classes.add(Class.forName(name.substring(0, name.length() - 6), false, ModLoader.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            // Subscribers are registered only when their annotation lists the client side, so this
            // loader always behaves as a client, whereas NeoForge registers the subscribers for
            // the side it is actually running on.
            if (subscribes(type, Dist.CLIENT)) {
                (type.getAnnotation(EventBusSubscriber.class).bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
        }
        for (Class<?> type : classes) {
            if (type.isAnnotationPresent(Mod.class)) {
                type.getConstructor(IEventBus.class).newInstance(modBus);
            }
        }
        // Only the seven registries in REGISTRIES get a RegisterEvent, one each, in list order,
        // whereas NeoForge fires one for every registry.
        REGISTRIES.forEach(key -> modBus.post(new RegisterEvent(key)));
        modBus.post(new EntityAttributeCreationEvent());
        modBus.post(new EntityAttributeModificationEvent());
        modBus.post(new FMLClientSetupEvent());
        renderers = modBus.post(new EntityRenderersEvent.RegisterRenderers());
        return modBus;
    }
    public static boolean subscribes(Class<?> type, Dist dist) {
        EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
        return subscriber != null && List.of(subscriber.value()).contains(dist);
    }
    public static EntityRenderersEvent.RegisterRenderers getRenderers() { return renderers; }
}
