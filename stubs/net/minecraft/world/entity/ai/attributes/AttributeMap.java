// Minecraft stand-in: an attribute its type lacks starts at its default.
package net.minecraft.world.entity.ai.attributes;

import java.util.*;

import net.minecraft.core.Holder;

public class AttributeMap {
    private final Map<Attribute, AttributeInstance> instances = new HashMap<>();
    private final AttributeSupplier supplier;
    public AttributeMap(AttributeSupplier supplier) { this.supplier = supplier; }
    public AttributeInstance getInstance(Holder<Attribute> attribute) { return instances.computeIfAbsent(attribute.value(), supplier::createInstance); }
    public double getValue(Holder<Attribute> attribute) { return getInstance(attribute).getValue(); }
}
