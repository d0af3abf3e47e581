// Minecraft stand-in.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class Attributes {
    public static final Holder<Attribute> ARMOR = register("armor", 0.0);
    public static final Holder<Attribute> ATTACK_DAMAGE = register("attack_damage", 2.0);
    public static final Holder<Attribute> ATTACK_KNOCKBACK = register("attack_knockback", 0.0);
    public static final Holder<Attribute> ATTACK_SPEED = register("attack_speed", 4.0);
    public static final Holder<Attribute> FOLLOW_RANGE = register("follow_range", 32.0);
    public static final Holder<Attribute> KNOCKBACK_RESISTANCE = register("knockback_resistance", 0.0);
    public static final Holder<Attribute> MAX_HEALTH = register("max_health", 20.0);
    public static final Holder<Attribute> MOVEMENT_SPEED = register("movement_speed", 0.7);
    public static final Holder<Attribute> SCALE = register("scale", 1.0);
    public static final Holder<Attribute> STEP_HEIGHT = register("step_height", 0.6);
    /**
     * Every attribute gets the range 0 to 2048 here; Minecraft gives each its own bounds, such as
     * max health at least 1.
     */
    private static Holder<Attribute> register(String name, double defaultValue) { return Holder.direct(new RangedAttribute("attribute.name.generic." + name, defaultValue, 0.0, 2048.0)); }
}
