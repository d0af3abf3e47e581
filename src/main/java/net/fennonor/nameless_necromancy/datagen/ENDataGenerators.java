package net.fennonor.nameless_necromancy.datagen;

import java.util.Set;

import net.fennonor.nameless_necromancy.registries.ENDamageTypes;
import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.common.data.DatapackBuiltinEntriesProvider;
import net.neoforged.neoforge.data.event.GatherDataEvent;

@EventBusSubscriber(modid = "nameless_necromancy", bus = EventBusSubscriber.Bus.MOD)
public class ENDataGenerators {
    @SubscribeEvent
    public static void gatherData(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        generator.addProvider(event.includeServer(), new DatapackBuiltinEntriesProvider(generator.getPackOutput(), event.getLookupProvider(),
                new RegistrySetBuilder().add(Registries.DAMAGE_TYPE, ENDamageTypes::bootstrap), Set.of("nameless_necromancy")));
    }
}
