package net.fennonor.nameless_necromancy.item.custom;

import io.redspace.ironsspellbooks.item.armor.UpgradeType;

import net.fennonor.nameless_necromancy.registries.ENAttributeRegistry;
import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.*;

public enum ENUpgradeTypes implements UpgradeType {
    NECROTIC_SPELL_POWER(ENAttributeRegistry.NECROTIC_MAGIC_SPELL_POWER, AttributeModifier.Operation.ADD_MULTIPLIED_BASE, .05f);

    private final Holder<Attribute> attribute;
    private final AttributeModifier.Operation operation;
    private final float amountPerUpgrade;

    ENUpgradeTypes(Holder<Attribute> attribute, AttributeModifier.Operation operation, float amountPerUpgrade) {
        this.attribute = attribute;
        this.operation = operation;
        this.amountPerUpgrade = amountPerUpgrade;
    }

    @Override
    public Holder<Attribute> getAttribute() {
        return attribute;
    }

    @Override
    public AttributeModifier.Operation getOperation() {
        return operation;
    }

    @Override
    public float getAmountPerUpgrade() {
        return amountPerUpgrade;
    }
}
