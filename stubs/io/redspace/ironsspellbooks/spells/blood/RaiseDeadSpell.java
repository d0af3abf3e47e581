// Spell library stand-in.
package io.redspace.ironsspellbooks.spells.blood;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.spells.*;

import net.minecraft.resources.ResourceLocation;

public class RaiseDeadSpell extends AbstractSpell {
    public ResourceLocation getSpellResource() { return ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "raise_dead"); }
    public DefaultConfig getDefaultConfig() { return new DefaultConfig().setSchoolResource(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "blood")); }
    public CastType getCastType() { return CastType.LONG; }
}
