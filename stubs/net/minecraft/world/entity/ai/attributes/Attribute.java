// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public abstract class Attribute {
    private final double defaultValue;
    protected Attribute(String descriptionId, double defaultValue) { this.defaultValue = defaultValue; }
    public double getDefaultValue() { return defaultValue; }
    /**
     * Abstract here; Minecraft's Attribute returns the value unchanged.
     */
    public abstract double sanitizeValue(double value);
}
