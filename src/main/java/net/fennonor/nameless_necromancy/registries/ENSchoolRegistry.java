/*
 * Registers the necromancy school with the spellbook library, tying its id to the necrotic spell
 * power attribute and the NECROTIC_MAGIC damage type. register must be called with the mod event
 * bus.
 */
package net.fennonor.nameless_necromancy.registries;

import io.redspace.ironsspellbooks.api.registry.SchoolRegistry;
import io.redspace.ironsspellbooks.api.spells.SchoolType;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.*;

public class ENSchoolRegistry {
    private static final DeferredRegister<SchoolType> SCHOOLS = DeferredRegister.create(SchoolRegistry.SCHOOL_REGISTRY_KEY, "nameless_necromancy");

    public static final ResourceLocation NECROMANCY_RESOURCE = ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "necromancy");

    /**
     * The supplier runs during registration and receives the attribute as a DeferredHolder rather
     * than a resolved attribute.
     */
    public static final DeferredHolder<SchoolType, SchoolType> NECROMANCY = SCHOOLS.register("necromancy",
            () -> new SchoolType(NECROMANCY_RESOURCE, ENAttributeRegistry.NECROTIC_MAGIC_SPELL_POWER, ENDamageTypes.NECROTIC_MAGIC));

    public static void register(IEventBus eventBus) {
        SCHOOLS.register(eventBus);
    }
}
