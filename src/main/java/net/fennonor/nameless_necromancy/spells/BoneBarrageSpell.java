/*
 * Instant necromancy spell that launches bone spears straight along the caster's view, one per
 * spell level, each carrying the spell power as its damage.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.*;

import net.fennonor.nameless_necromancy.entity.spells.bone_spear.Bone_SpearEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

@AutoSpellConfig
public class BoneBarrageSpell extends NecromancySpell {
    public BoneBarrageSpell() {
        super("bone_barrage", CastType.INSTANT, SpellRarity.COMMON, 10, 15);
        this.manaCostPerLevel = 5;
        this.baseSpellPower = 4;
        this.spellPowerPerLevel = 1;
        this.baseManaCost = 20;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Level 3 spawns three spears at the same eye position with the same velocity, so they fly
        // as one stacked volley.
        for (int i = 0; i < spellLevel; i++) {
            Bone_SpearEntity spear = new Bone_SpearEntity(world, entity);
            spear.setPos(entity.getEyePosition());
            // The look vector has length 1, so the spears start at 1.5 blocks per tick.
            spear.setDeltaMovement(entity.getLookAngle().scale(1.5));
            spear.setDamage(getSpellPower(spellLevel, entity));
            world.addFreshEntity(spear);
        }
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }
}
