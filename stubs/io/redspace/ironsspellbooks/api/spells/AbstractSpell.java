// Spell library stand-in.
package io.redspace.ironsspellbooks.api.spells;

import io.redspace.ironsspellbooks.api.config.DefaultConfig;
import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.registry.*;

import java.util.*;

import javax.annotation.Nullable;

import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public abstract class AbstractSpell {
    protected int baseManaCost, manaCostPerLevel;
    protected int baseSpellPower, spellPowerPerLevel;
    protected int castTime;
    public abstract ResourceLocation getSpellResource();
    public abstract DefaultConfig getDefaultConfig();
    public abstract CastType getCastType();
    public String getSpellName() { return getSpellResource().getPath(); }
    public SchoolType getSchoolType() { return SchoolRegistry.getSchool(getDefaultConfig().schoolResource); }
    public int getMaxLevel() { return getDefaultConfig().maxLevel; }
    /**
     * Unlike the library, no configured per-spell power multiplier is applied here; base 10, 2 per
     * level, level 3 gives 14 before caster attributes.
     */
    public float getSpellPower(int spellLevel, @Nullable Entity caster) {
        double power = baseSpellPower + spellPowerPerLevel * (spellLevel - 1);
        if (caster instanceof LivingEntity living) {
            power *= living.getAttributeValue(AttributeRegistry.SPELL_POWER) * living.getAttributeValue(getSchoolType().getPowerAttribute());
        }
        return (float) power;
    }
    public List<MutableComponent> getUniqueInfo(int spellLevel, LivingEntity caster) { return List.of(); }
    public Optional<SoundEvent> getCastStartSound() { return Optional.empty(); }
    public void onCast(Level level, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {}
    public DamageSource getDamageSource(Entity attacker) { return getDamageSource(attacker, attacker); }
    public DamageSource getDamageSource(@Nullable Entity projectile, @Nullable Entity attacker) { return new DamageSource(getSchoolType().getDamageType(), projectile, attacker); }
}
