// Spell library stand-in.
package io.redspace.ironsspellbooks.api.item.weapons;

import io.redspace.ironsspellbooks.item.weapons.*;

import java.util.stream.Stream;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;

/**
 * Only a static helper is provided here. The library's ExtendedSwordItem is a sword item subclass.
 */
public class ExtendedSwordItem {
    public static ItemAttributeModifiers createAttributes(IronsWeaponTier tier) {
        return AttributeContainer.toModifiers("mainhand", Stream.concat(Stream.of(
                new AttributeContainer(Attributes.ATTACK_DAMAGE, tier.getAttackDamageBonus(), AttributeModifier.Operation.ADD_VALUE),
                new AttributeContainer(Attributes.ATTACK_SPEED, tier.getSpeed(), AttributeModifier.Operation.ADD_VALUE)),
                Stream.of(tier.getAdditionalAttributes())).toArray(AttributeContainer[]::new));
    }
}
