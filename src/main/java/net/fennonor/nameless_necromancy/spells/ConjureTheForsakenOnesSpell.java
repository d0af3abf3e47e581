/*
 * Long-cast necromancy spell that raises a level-scaled group of wither skeletons plus one stray
 * and one bogged, all with the same health. It gives the caster the SUMMONED_WITHER_SKELETONS and
 * LOST_ARCHERS effects for ten minutes.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.*;

import net.fennonor.nameless_necromancy.entity.mobs.*;
import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class ConjureTheForsakenOnesSpell extends NecromancySpell {
    public ConjureTheForsakenOnesSpell() {
        super("conjure_the_forsaken_ones", CastType.LONG, SpellRarity.RARE, 6, 180);
        this.manaCostPerLevel = 25;
        this.baseSpellPower = 5;
        this.spellPowerPerLevel = 1;
        this.castTime = 35;
        this.baseManaCost = 100;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        int summonTime = 12000;
        // 20 + 2 × level, so level 6 gives 32 health to every summon.
        float health = 20 + spellLevel * 2;
        // Integer division: level 1 gives one skeleton, levels 2 and 3 give two, and level 6 gives
        // four.
        for (int i = 0; i < 1 + spellLevel / 2; i++) {
            // Each returned skeleton also gets BOOMWITHER for the full duration at amplifier 0,
            // with ambient, particles and icon all turned off.
            summon(world, entity, new SummonedWitherSkeleton(world, entity), spellLevel, health, ENModEffectRegistry.SUMMONED_WITHER_SKELETONS, summonTime)
                    .addEffect(new MobEffectInstance(ENModEffectRegistry.BOOMWITHER, summonTime, 0, false, false, false));
        }
        summon(world, entity, new SummonedStray(world, entity), spellLevel, health, ENModEffectRegistry.LOST_ARCHERS, summonTime);
        summon(world, entity, new SummonedBogged(world, entity), spellLevel, health, ENModEffectRegistry.LOST_ARCHERS, summonTime);
        addCasterEffect(entity, ENModEffectRegistry.SUMMONED_WITHER_SKELETONS, summonTime);
        addCasterEffect(entity, ENModEffectRegistry.LOST_ARCHERS, summonTime);
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }
}
