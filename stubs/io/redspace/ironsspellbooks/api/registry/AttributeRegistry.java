// Spell library stand-in.
package io.redspace.ironsspellbooks.api.registry;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.ai.attributes.*;

public class AttributeRegistry {
    public static final Holder<Attribute> MAX_MANA = register("max_mana", 100.0);
    public static final Holder<Attribute> COOLDOWN_REDUCTION = register("cooldown_reduction", 1.0);
    public static final Holder<Attribute> SPELL_POWER = register("spell_power", 1.0);
    public static final Holder<Attribute> SPELL_RESIST = register("spell_resist", 1.0);
    public static final Holder<Attribute> SUMMON_DAMAGE = register("summon_damage", 1.0);
    public static final Holder<Attribute> HOLY_SPELL_POWER = register("holy_magic_power", 1.0);
    /**
     * Holders here are direct and never registered, unlike the library's registered attributes.
     */
    private static Holder<Attribute> register(String name, double defaultValue) { return Holder.direct(new RangedAttribute("attribute.irons_spellbooks." + name, defaultValue, 0.0, 10000.0)); }
}
