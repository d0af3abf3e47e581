/*
 * Defines a long-cast spell that summons one SummonedKnight next to the caster for 12000 ticks. It
 * also stacks the KNIGHTLY_GUARD effect on the caster for the same time, through the shared
 * helpers in NecromancySpell.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.*;

import net.fennonor.nameless_necromancy.entity.mobs.SummonedKnight;
import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class KnightlyGuardSpell extends NecromancySpell {
    public KnightlyGuardSpell() {
        super("knightly_guard", CastType.LONG, SpellRarity.UNCOMMON, 6, 150);
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 2;
        this.castTime = 30;
        this.baseManaCost = 60;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        int summonTime = 12000;
        // Health is 30 plus 5 per level, so level 2 gives 40. The knight's attack damage comes
        // from spell power inside summon().
        summon(world, entity, new SummonedKnight(world, entity), spellLevel, 30 + spellLevel * 5, ENModEffectRegistry.KNIGHTLY_GUARD, summonTime);
        addCasterEffect(entity, ENModEffectRegistry.KNIGHTLY_GUARD, summonTime);
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }
}
