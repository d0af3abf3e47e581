/*
 * Long-cast necromancy spell that summons a single SummonedNecromancer for the caster. It passes
 * the SUMMONED_NECROMANCER effect to the summon call and also gives that effect to the caster.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.*;

import net.fennonor.nameless_necromancy.entity.mobs.SummonedNecromancer;
import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class CallNecromancerSpell extends NecromancySpell {
    public CallNecromancerSpell() {
        super("call_necromancer", CastType.LONG, SpellRarity.EPIC, 5, 240);
        this.manaCostPerLevel = 40;
        this.baseSpellPower = 8;
        this.spellPowerPerLevel = 2;
        // 40 ticks, two seconds of casting.
        this.castTime = 40;
        this.baseManaCost = 150;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // 12000 ticks, used for both the summon call and the caster effect.
        int summonTime = 12000;
        // The health argument is 40 + 4 × level, so level 5 gives 60.
        summon(world, entity, new SummonedNecromancer(world, entity), spellLevel, 40 + spellLevel * 4, ENModEffectRegistry.SUMMONED_NECROMANCER, summonTime);
        addCasterEffect(entity, ENModEffectRegistry.SUMMONED_NECROMANCER, summonTime);
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }
}
