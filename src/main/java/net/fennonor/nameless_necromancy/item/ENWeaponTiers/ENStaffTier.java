/*
 * Holds staff weapon stats for Iron's Spellbooks. Each instance stores a flat attack damage bonus,
 * an attack speed value and a list of attribute modifiers, and returns them unchanged through the
 * weapon tier interface.
 */
package net.fennonor.nameless_necromancy.item.ENWeaponTiers;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;
import io.redspace.ironsspellbooks.item.weapons.IronsWeaponTier;
import io.redspace.ironsspellbooks.item.weapons.StaffTier;

import net.fennonor.nameless_necromancy.registries.ENAttributeRegistry;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class ENStaffTier implements IronsWeaponTier {
    /**
     * The values are 6 damage and -2.6 speed. ADD_MULTIPLIED_BASE adds a fraction of the
     * attribute's base value, so with a base of 1.0 the .15 entries give 1.15, the spell power
     * entry gives 1.05 and the holy entry gives 0.95.
     */
    public static StaffTier NECROTIC_STAFF = new StaffTier(6, -2.6f, new AttributeContainer[]{
            new AttributeContainer(ENAttributeRegistry.NECROTIC_MAGIC_SPELL_POWER, .15, AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
            new AttributeContainer(AttributeRegistry.SUMMON_DAMAGE, .15, AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
            new AttributeContainer(AttributeRegistry.HOLY_SPELL_POWER, -.05, AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
            new AttributeContainer(AttributeRegistry.SPELL_POWER, .05, AttributeModifier.Operation.ADD_MULTIPLIED_BASE)});

    float damage;
    float speed;
    AttributeContainer[] attributes;

    public ENStaffTier(float damage, float speed, AttributeContainer... attributes) {
        this.damage = damage;
        this.speed = speed;
        this.attributes = attributes;
    }

    @Override
    public float getSpeed() {
        return speed;
    }

    @Override
    public float getAttackDamageBonus() {
        return damage;
    }

    @Override
    public AttributeContainer[] getAdditionalAttributes() {
        // The stored array itself is returned, so a caller that changes it changes this tier.
        return attributes;
    }
}
