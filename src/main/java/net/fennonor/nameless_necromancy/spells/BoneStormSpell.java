/*
 * Instant necromancy spell that drops a bone spear onto each living entity near the caster that is
 * neither the caster nor allied to it. All spears deal the same spell power.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.*;

import net.fennonor.nameless_necromancy.entity.spells.bone_spear.Bone_SpearEntity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

@AutoSpellConfig
public class BoneStormSpell extends NecromancySpell {
    public BoneStormSpell() {
        super("bone_storm", CastType.INSTANT, SpellRarity.EPIC, 6, 90);
        this.manaCostPerLevel = 20;
        this.baseSpellPower = 6;
        this.spellPowerPerLevel = 2;
        this.baseManaCost = 80;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // Inflates the caster's box by 8 + level blocks on each side, so level 4 reaches 12 blocks
        // out. Entities that count the caster as an ally are skipped.
        for (LivingEntity target : world.getEntitiesOfClass(LivingEntity.class, entity.getBoundingBox().inflate(8 + spellLevel),
                target -> target != entity && !target.isAlliedTo(entity))) {
            Bone_SpearEntity spear = new Bone_SpearEntity(world, entity);
            // Spawned 3 blocks above the top of the target's box and sent straight down at 1 block
            // per tick.
            spear.setPos(target.position().add(0, target.getBbHeight() + 3, 0));
            spear.setDeltaMovement(new Vec3(0, -1, 0));
            spear.setDamage(getSpellPower(spellLevel, entity));
            world.addFreshEntity(spear);
        }
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }
}
