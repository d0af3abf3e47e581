// Minecraft stand-in.
package net.minecraft.world.item.component;

import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.*;

public record ItemAttributeModifiers(List<Entry> modifiers) {
    /**
     * No slot group here; Minecraft's entry also has one.
     */
    public record Entry(Holder<Attribute> attribute, AttributeModifier modifier) {
    }
}
