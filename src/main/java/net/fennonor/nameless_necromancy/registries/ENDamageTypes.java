/*
 * Defines the necrotic magic damage type and writes its datapack entry during data generation. The
 * key is created when the class loads, bootstrap supplies the damage type's settings, and
 * gatherData, called on the mod bus, feeds bootstrap to a builtin-entries provider limited to the
 * mod namespace.
 */
package net.fennonor.nameless_necromancy.registries;

import java.util.Set;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageScaling;
import net.minecraft.world.damagesource.DamageType;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber(modid = "nameless_necromancy", bus = EventBusSubscriber.Bus.MOD)
public class ENDamageTypes {
        /**
         * This only builds a registry key. The damage type itself is supplied through bootstrap.
         */
        public static ResourceKey<DamageType> register(String name) {
            return ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", name));
        }

        public static final ResourceKey<DamageType> NECROTIC_MAGIC = register("necrotic_magic");

        public static void bootstrap(BootstrapContext<DamageType> context) {
            // The message id reuses the key path, necrotic_magic. Damage scales with difficulty
            // only when a living non-player causes it, and the 0.0 exhaustion means taking a hit
            // costs no hunger.
            context.register(NECROTIC_MAGIC, new DamageType(NECROTIC_MAGIC.location().getPath(), DamageScaling.WHEN_CAUSED_BY_LIVING_NON_PLAYER,
                    0.0f));
        }

        @SubscribeEvent
        public static void gatherData(GatherDataEvent event) {
            DataGenerator generator = event.getGenerator();
            // The provider runs only when server data is requested.
            generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(generator.getPackOutput(), event.getLookupProvider(),
                    new RegistrySetBuilder().add(Registries.DAMAGE_TYPE, ENDamageTypes::bootstrap), Set.of("nameless_necromancy")));
        }
    }
