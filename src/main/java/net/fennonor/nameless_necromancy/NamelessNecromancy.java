/*
 * Mod entry point: the loader builds this class with the mod event bus, and the constructor hands
 * that bus to each registry so their deferred entries are created during registration.
 */
package net.fennonor.nameless_necromancy;

import net.fennonor.nameless_necromancy.item.ModCreativeModeTabs;
import net.fennonor.nameless_necromancy.registries.*;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;

@Mod("nameless_necromancy")
public class NamelessNecromancy {
    public NamelessNecromancy(IEventBus modEventBus) {
        ENAttributeRegistry.register(modEventBus);
        ENSchoolRegistry.register(modEventBus);
        ENModEffectRegistry.register(modEventBus);
        ENModItems.register(modEventBus);
        ENEntityRegistry.register(modEventBus);
        ENSpellRegistry.register(modEventBus);
        ModCreativeModeTabs.register(modEventBus);
    }
}
