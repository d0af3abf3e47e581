// Spell library stand-in.
package io.redspace.ironsspellbooks.item.weapons;

public class StaffTier implements IronsWeaponTier {
    private final float damage, speed;
    private final AttributeContainer[] attributes;
    public StaffTier(float damage, float speed, AttributeContainer... attributes) { this.damage = damage; this.speed = speed; this.attributes = attributes; }
    public float getSpeed() { return speed; }
    public float getAttackDamageBonus() { return damage; }
    public AttributeContainer[] getAdditionalAttributes() { return attributes; }
}
