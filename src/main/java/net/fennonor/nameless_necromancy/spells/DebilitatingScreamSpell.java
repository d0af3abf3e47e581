/*
 * Defines an instant area spell that puts WASTING on every living entity near the caster, except
 * the caster itself and anything allied to it. Both the duration and the strength of the effect
 * grow with spell level.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.*;

import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class DebilitatingScreamSpell extends NecromancySpell {
    public DebilitatingScreamSpell() {
        super("debilitating_scream", CastType.INSTANT, SpellRarity.RARE, 6, 45);
        this.manaCostPerLevel = 15;
        this.baseSpellPower = 8;
        this.spellPowerPerLevel = 2;
        this.baseManaCost = 50;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // The box grows by 6 + level blocks on each side, so level 2 reaches 8 blocks and catches
        // the test zombie 5 blocks away. The filter spares the caster and its allies, including
        // the caster's summons.
        for (LivingEntity target : world.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(6 + spellLevel),
                target -> target != entity && !target.isAlliedTo(entity))) {
            // Duration is spell power in seconds, at 20 ticks each, and the amplifier is level
            // minus one, so level 2 gives amplifier 1.
            target.addEffect(new MobEffectInstance(ENModEffectRegistry.WASTING, (int) (getSpellPower(spellLevel, entity) * 20), spellLevel - 1));
        }
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }
}
