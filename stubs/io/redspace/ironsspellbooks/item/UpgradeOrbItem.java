// Spell library stand-in.
package io.redspace.ironsspellbooks.item;

import io.redspace.ironsspellbooks.item.armor.UpgradeType;

import net.minecraft.world.item.Item;

public class UpgradeOrbItem extends Item {
    private final UpgradeType upgradeType;
    public UpgradeOrbItem(UpgradeType upgradeType, Item.Properties properties) { super(properties); this.upgradeType = upgradeType; }
    public UpgradeType getUpgradeType() { return upgradeType; }
}
