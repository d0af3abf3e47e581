/*
 * Upgrade types for the spellbook library's armor upgrades; each constant reports the attribute
 * holder it was built with, and the only one is the necrotic spell power attribute.
 */
package net.fennonor.nameless_necromancy.item.custom;

import io.redspace.ironsspellbooks.item.armor.UpgradeType;

import net.fennonor.nameless_necromancy.registries.ENAttributeRegistry;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;

public enum ENUpgradeTypes implements UpgradeType {
    NECROTIC_SPELL_POWER(ENAttributeRegistry.NECROTIC_MAGIC_SPELL_POWER);

    private final Holder<Attribute> attribute;

    ENUpgradeTypes(Holder<Attribute> attribute) {
        this.attribute = attribute;
    }

    @Override
    public Holder<Attribute> getAttribute() {
        return attribute;
    }
}
