// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.Holder;

public class AttributeSupplier {
    private final Map<Attribute, Double> baseValues;
    private AttributeSupplier(Map<Attribute, Double> baseValues) { this.baseValues = baseValues; }
    public static Builder builder() { return new Builder(); }
    public boolean hasAttribute(Holder<Attribute> attribute) { return baseValues.containsKey(attribute.value()); }
    /**
     * Falls back to the attribute's default here; Minecraft's supplier gives no instance for an
     * attribute it lacks.
     */
    public AttributeInstance createInstance(Attribute attribute) { return new AttributeInstance(attribute, baseValues.getOrDefault(attribute, attribute.getDefaultValue())); }
    public static class Builder {
        private final Map<Attribute, Double> baseValues = new HashMap<>();
        public Builder() {}
        public Builder(AttributeSupplier supplier) { baseValues.putAll(supplier.baseValues); }
        public Builder add(Holder<Attribute> attribute) { return add(attribute, attribute.value().getDefaultValue()); }
        public Builder add(Holder<Attribute> attribute, double value) { baseValues.put(attribute.value(), value); return this; }
        public AttributeSupplier build() { return new AttributeSupplier(new HashMap<>(baseValues)); }
    }
}
