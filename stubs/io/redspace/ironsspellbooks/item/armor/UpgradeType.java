// Spell library stand-in.
package io.redspace.ironsspellbooks.item.armor;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.Attribute;

public interface UpgradeType {
    Holder<Attribute> getAttribute();
}
