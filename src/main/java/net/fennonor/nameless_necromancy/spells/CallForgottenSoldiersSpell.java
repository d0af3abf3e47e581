/*
 * Long-cast necromancy spell that summons one husk and one drowned for the caster, both tagged
 * with the FORGOTTEN_SOLDIERS effect. It then gives the caster that effect for the same duration.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.*;

import net.fennonor.nameless_necromancy.entity.mobs.*;
import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class CallForgottenSoldiersSpell extends NecromancySpell {
    public CallForgottenSoldiersSpell() {
        super("call_forgotten_soldiers", CastType.LONG, SpellRarity.COMMON, 8, 90);
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 4;
        this.spellPowerPerLevel = 1;
        // castTime is in ticks: 20 ticks is one second of channelling.
        this.castTime = 20;
        this.baseManaCost = 40;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // 12000 ticks, ten minutes at 20 ticks per second, shared by both summons and the caster
        // effect.
        int summonTime = 12000;
        // The health argument is 18 + 2 × level, so level 4 gives 26 for each soldier.
        summon(world, entity, new SummonedHusk(world, entity), spellLevel, 18 + spellLevel * 2, ENModEffectRegistry.FORGOTTEN_SOLDIERS, summonTime);
        summon(world, entity, new SummonedDrowned(world, entity), spellLevel, 18 + spellLevel * 2, ENModEffectRegistry.FORGOTTEN_SOLDIERS, summonTime);
        addCasterEffect(entity, ENModEffectRegistry.FORGOTTEN_SOLDIERS, summonTime);
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }
}
