// Spell library stand-in: the library spells the mod names.
package io.redspace.ironsspellbooks.api.registry;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.spells.*;
import io.redspace.ironsspellbooks.spells.blood.RaiseDeadSpell;

import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.*;

public class SpellRegistry {
    public static final ResourceKey<Registry<AbstractSpell>> SPELL_REGISTRY_KEY = ResourceKey.createRegistryKey(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "spells"));
    public static final Supplier<AbstractSpell> RAISE_DEAD_SPELL = of(new RaiseDeadSpell()), MAGIC_MISSILE_SPELL = of("magic_missile"),
            FANG_STRIKE_SPELL = of("fang_strike"), FANG_WARD_SPELL = of("fang_ward"), BLOOD_NEEDLES_SPELL = of("blood_needles"), HEAL_SPELL = of("heal");
    private static Supplier<AbstractSpell> of(AbstractSpell spell) { return () -> spell; }
    /**
     * Named spells are bare anonymous subclasses with a fresh default config, INSTANT cast and no
     * casting effect, unlike the library's own spells.
     */
    private static Supplier<AbstractSpell> of(String name) {
        return of(new AbstractSpell() {
            public ResourceLocation getSpellResource() { return ResourceLocation.fromNamespaceAndPath("irons_spellbooks", name); }
            public DefaultConfig getDefaultConfig() { return new DefaultConfig(); }
            public CastType getCastType() { return CastType.INSTANT; }
        });
    }
}
