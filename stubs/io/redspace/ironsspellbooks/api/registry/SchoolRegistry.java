// Spell library stand-in.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.api.spells.SchoolType;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class SchoolRegistry {
    public static final ResourceKey<Registry<SchoolType>> SCHOOL_REGISTRY_KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "schools"));
    public static SchoolType getSchool(ResourceLocation id) { return Registry.get(SCHOOL_REGISTRY_KEY).get(id); }
}
