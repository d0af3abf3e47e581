// Spell library stand-in.
package io.redspace.ironsspellbooks.item.weapons;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.component.ItemAttributeModifiers;

public record AttributeContainer(Holder<Attribute> attribute, double value, AttributeModifier.Operation operation) {
    public static ItemAttributeModifiers toModifiers(String slot, AttributeContainer... containers) {
        List<ItemAttributeModifiers.Entry> entries = new ArrayList<>();
        for (AttributeContainer container : containers) {
            entries.add(new ItemAttributeModifiers.Entry(container.attribute(), new AttributeModifier(ResourceLocation.fromNamespaceAndPath("irons_spellbooks", slot), container.value(), container.operation())));
        }
        return new ItemAttributeModifiers(entries);
    }
}
