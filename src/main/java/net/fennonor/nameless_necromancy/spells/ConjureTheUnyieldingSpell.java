/*
 * Defines a long-cast legendary necromancy spell. Each cast summons one UnyieldingKnight at the
 * caster's position and stacks THE_UNYIELDING effect on the caster, both lasting 12000 ticks,
 * which is ten minutes at twenty ticks per second.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.*;

import net.fennonor.nameless_necromancy.entity.mobs.UnyieldingKnight;
import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class ConjureTheUnyieldingSpell extends NecromancySpell {
    public ConjureTheUnyieldingSpell() {
        super("conjure_the_unyielding", CastType.LONG, SpellRarity.LEGENDARY, 3, 300);
        this.manaCostPerLevel = 100;
        this.baseSpellPower = 10;
        this.spellPowerPerLevel = 2;
        // For a LONG cast this is the channel length in ticks before onCast fires.
        this.castTime = 45;
        this.baseManaCost = 400;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        int summonTime = 12000;
        // Knight health is 80 plus 10 per level, so level 3 gives 110, as the summon test expects.
        // summon() sets the knight's attack damage to the spell power and gives it the same effect
        // for summonTime ticks.
        summon(world, entity, new UnyieldingKnight(world, entity), spellLevel, 80 + spellLevel * 10, ENModEffectRegistry.THE_UNYIELDING, summonTime);
        addCasterEffect(entity, ENModEffectRegistry.THE_UNYIELDING, summonTime);
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }
}
