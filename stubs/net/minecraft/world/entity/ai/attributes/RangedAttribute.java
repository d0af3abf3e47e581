// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

public class RangedAttribute extends Attribute {
    private final double min, max;
    public RangedAttribute(String descriptionId, double defaultValue, double min, double max) { super(descriptionId, defaultValue); this.min = min; this.max = max; }
    /**
     * NaN passes through here; Minecraft maps it to the minimum.
     */
    public double sanitizeValue(double value) { return Math.min(Math.max(value, min), max); }
}
