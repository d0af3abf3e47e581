// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.resources.ResourceLocation;

public class AttributeInstance {
    private final Attribute attribute;
    private final Map<ResourceLocation, AttributeModifier> modifiers = new LinkedHashMap<>();
    private double baseValue;
    public AttributeInstance(Attribute attribute, double baseValue) { this.attribute = attribute; this.baseValue = baseValue; }
    public void setBaseValue(double baseValue) { this.baseValue = baseValue; }
    public void addOrUpdateTransientModifier(AttributeModifier modifier) { modifiers.put(modifier.id(), modifier); }
    public void removeModifier(ResourceLocation id) { modifiers.remove(id); }
    public double getValue() {
        double value = (baseValue + sum(AttributeModifier.Operation.ADD_VALUE)) * (1 + sum(AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
        for (AttributeModifier modifier : modifiers.values()) {
            value *= modifier.operation() == AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL ? 1 + modifier.amount() : 1;
        }
        return attribute.sanitizeValue(value);
    }
    private double sum(AttributeModifier.Operation operation) { return modifiers.values().stream().filter(m -> m.operation() == operation).mapToDouble(AttributeModifier::amount).sum(); }
}
