// Spell library stand-in.
package io.redspace.ironsspellbooks.item.weapons;

public interface IronsWeaponTier {
    float getSpeed();
    float getAttackDamageBonus();
    AttributeContainer[] getAdditionalAttributes();
}
