/*
 * Defines an instant single-target spell. It deals necrotic damage equal to spell power to the
 * living, non-allied entity the caster looks at within 16 blocks, and it heals the caster for half
 * of that damage.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.*;
import io.redspace.ironsspellbooks.api.util.Utils;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

@AutoSpellConfig
public class SoulDrainSpell extends NecromancySpell {
    public SoulDrainSpell() {
        super("soul_drain", CastType.INSTANT, SpellRarity.RARE, 6, 30);
        this.manaCostPerLevel = 10;
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 2;
        this.baseManaCost = 40;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        if (Utils.raycastForEntity(world, entity, 16, true) instanceof EntityHitResult hit && hit.getEntity() instanceof LivingEntity target && !target.isAlliedTo(entity)) {
            float damage = getSpellPower(spellLevel, entity);
            // Healing happens only when hurt() reports that damage landed. At level 1 the power is
            // 6, so a caster at 10 health ends at 13, as drainsHitTheEntityLookedAt checks.
            if (target.hurt(getDamageSource(entity), damage))
                entity.heal(damage / 2);
        }
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }
}
