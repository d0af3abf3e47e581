// Spell library stand-in.
package io.redspace.ironsspellbooks.api.spells;

import net.minecraft.core.Holder;
import net.minecraft.resources.*;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.ai.attributes.Attribute;

public class SchoolType {
    private final Holder<Attribute> powerAttribute;
    private final ResourceKey<DamageType> damageType;
    /**
     * Keeps no id, unlike the library's SchoolType, which stores it.
     */
    public SchoolType(ResourceLocation id, Holder<Attribute> powerAttribute, ResourceKey<DamageType> damageType) { this.powerAttribute = powerAttribute; this.damageType = damageType; }
    public Holder<Attribute> getPowerAttribute() { return powerAttribute; }
    public ResourceKey<DamageType> getDamageType() { return damageType; }
}
