/*
 * Defines an instant self-buff that gives the caster OSSEOUS_ARMOR. Its duration and amplifier
 * scale with spell level, and the test expects it to lower movement speed slightly.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.*;

import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class OsseousArmorSpell extends NecromancySpell {
    public OsseousArmorSpell() {
        super("osseous_armor", CastType.INSTANT, SpellRarity.UNCOMMON, 5, 60);
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 10;
        this.spellPowerPerLevel = 4;
        this.baseManaCost = 40;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Duration is spell power times 20 ticks, so a power of 10 lasts 200 ticks, or ten
        // seconds. The amplifier is level minus one, so level 1 gives 0, as buffsGrowWithLevel
        // checks.
        entity.addEffect(new MobEffectInstance(ENModEffectRegistry.OSSEOUS_ARMOR, (int) (getSpellPower(spellLevel, entity) * 20), spellLevel - 1, false, false, true));
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }
}
