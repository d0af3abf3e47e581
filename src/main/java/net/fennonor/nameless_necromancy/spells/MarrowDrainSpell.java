/*
 * Defines an instant single-target spell. It strikes the living, non-allied entity the caster is
 * looking at, within 16 blocks, with necrotic spell damage and then adds MARROW_DRAIN to it. If
 * the ray finds no such entity, it does nothing beyond the base cast.
 */
package net.fennonor.nameless_necromancy.spells;

import io.redspace.ironsspellbooks.api.magic.MagicData;
import io.redspace.ironsspellbooks.api.spells.*;
import io.redspace.ironsspellbooks.api.util.Utils;

import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

@AutoSpellConfig
public class MarrowDrainSpell extends NecromancySpell {
    public MarrowDrainSpell() {
        super("marrow_drain", CastType.INSTANT, SpellRarity.UNCOMMON, 8, 20);
        this.manaCostPerLevel = 5;
        this.baseSpellPower = 5;
        this.spellPowerPerLevel = 1;
        this.baseManaCost = 25;
    }

    @Override
    public void onCast(Level world, int spellLevel, LivingEntity entity, CastSource castSource, MagicData playerMagicData) {
        // All three checks must pass. A block hit, a non-living entity or an ally all skip the
        // damage, and in the test, turning the caster to yaw 180 makes the zombie ahead go
        // untouched.
        if (Utils.raycastForEntity(world, entity, 16, true) instanceof EntityHitResult hit && hit.getEntity() instanceof LivingEntity target && !target.isAlliedTo(entity)) {
            target.hurt(getDamageSource(entity), getSpellPower(spellLevel, entity));
            // MARROW_DRAIN is applied even when hurt() returns false. It lasts a fixed 200 ticks,
            // or ten seconds, with amplifier level minus one, so level 2 gives 1.
            target.addEffect(new MobEffectInstance(ENModEffectRegistry.MARROW_DRAIN, 200, spellLevel - 1));
        }
        super.onCast(world, spellLevel, entity, castSource, playerMagicData);
    }
}
