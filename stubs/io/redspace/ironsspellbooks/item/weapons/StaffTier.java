// Spell library stand-in.
package io.redspace.ironsspellbooks.item.weapons;

public class StaffTier implements IronsWeaponTier {
    private final float damage;
    private final float speed;
    private final AttributeContainer[] attributes;
    public StaffTier(float damage, float speed, AttributeContainer... attributes) { this.damage = damage; this.speed = speed; this.attributes = attributes; }
    @Override
    public float getSpeed() { return speed; }
    @Override
    public float getAttackDamageBonus() { return damage; }
    @Override
    public AttributeContainer[] getAdditionalAttributes() { return attributes; }
}
