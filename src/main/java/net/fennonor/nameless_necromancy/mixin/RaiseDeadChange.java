/*
 * A mixin that merges these overrides into Iron's Spellbooks' raise dead spell. It keeps the
 * spell's own id but moves it into the necromancy school, with a long cast, rare minimum rarity, a
 * maximum level of 6 and a 180 second cooldown.
 */
package net.fennonor.nameless_necromancy.mixin;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.CastType;
import io.redspace.ironsspellbooks.api.spells.SchoolType;
import io.redspace.ironsspellbooks.api.spells.SpellRarity;
import io.redspace.ironsspellbooks.spells.blood.RaiseDeadSpell;

import net.fennonor.nameless_necromancy.registries.ENSchoolRegistry;
import net.minecraft.resources.ResourceLocation;

import org.spongepowered.asm.mixin.Mixin;

@Mixin(RaiseDeadSpell.class)
public class RaiseDeadChange extends AbstractSpell {
    @Override
    public ResourceLocation getSpellResource() {
        // This must match the spell's existing id. Otherwise the spell would be saved and looked
        // up under a different key.
        return ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "raise_dead");
    }

    @Override
    public DefaultConfig getDefaultConfig() {

        // The school is set in two places: the config's school resource and getSchoolType below.
        return new DefaultConfig().setMinRarity(SpellRarity.RARE).setSchoolResource(ENSchoolRegistry.NECROMANCY_RESOURCE).setMaxLevel(6).setCooldownSeconds(180.0).build();

    }

    @Override
    public CastType getCastType() {
        return CastType.LONG;
    }

    @Override
    public SchoolType getSchoolType() {
        return ENSchoolRegistry.NECROMANCY.get();
    }
}
