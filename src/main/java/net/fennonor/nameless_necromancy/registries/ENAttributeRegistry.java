/*
 * Creates the necrotic spell power attribute through a deferred register and gives it to players.
 * register must receive the mod event bus during mod construction for the attribute to exist. The
 * mod-bus subscriber then adds the attribute to the player type when the attribute modification
 * event fires.
 */
package net.fennonor.nameless_necromancy.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.EntityAttributeModificationEvent;
import net.neoforged.neoforge.registries.*;

@EventBusSubscriber(modid = "nameless_necromancy", bus = EventBusSubscriber.Bus.MOD)
public class ENAttributeRegistry {
    private static final DeferredRegister<Attribute> ATTRIBUTES = DeferredRegister.create(Registries.ATTRIBUTE, "nameless_necromancy");

    /**
     * Default 1.0, range 0.0 to 10.0; RangedAttribute clamps values, so 12 becomes 10.
     */
    public static final DeferredHolder<Attribute, Attribute> NECROTIC_MAGIC_SPELL_POWER = ATTRIBUTES.register("necrotic_magic_power",
            () -> new RangedAttribute("attribute.nameless_necromancy.necrotic_magic_power", 1.0D, 0.0D, 10.0D));

    public static void register(IEventBus eventBus) {
        ATTRIBUTES.register(eventBus);
    }

    @SubscribeEvent
    public static void addPlayerAttributes(EntityAttributeModificationEvent event) {
        // Adds the attribute to the player type, so players carry it at its default of 1.0.
        event.add(EntityType.PLAYER, NECROTIC_MAGIC_SPELL_POWER);
    }
}
