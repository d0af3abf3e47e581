/*
 * Necromancer summon that fights with a bone-themed spell set, picked by a spell-casting goal
 * added on top of the inherited goals.
 */
package net.fennonor.nameless_necromancy.entity.mobs;

import io.redspace.ironsspellbooks.entity.mobs.goals.WizardAttackGoal;
import io.redspace.ironsspellbooks.entity.mobs.necromancer.NecromancerEntity;

import java.util.List;

import net.fennonor.nameless_necromancy.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Deathpriest extends SummonedNecromancer {
    public Deathpriest(EntityType<? extends NecromancerEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Summoning constructor: uses the registered Deathpriest type, then records the caster through
     * setSummoner.
     */
    public Deathpriest(Level level, LivingEntity summoner) {
        this(ENEntityRegistry.DEATHPRIEST.get(), level);
        this.setSummoner(summoner);
    }

    @Override
    protected void registerGoals() {
        // setSpells takes attack, defense, movement and support lists in that order. Here that is
        // three attack spells and one defense spell, cast at 1.2 speed with 40–70 tick gaps.
        this.goalSelector.addGoal(3, new WizardAttackGoal(this, 1.2F, 40, 70).setSpells(
                List.of(ENSpellRegistry.BONE_SPEAR.get(), ENSpellRegistry.MARROW.get(), ENSpellRegistry.SOUL_DRAIN.get()),
                List.of(ENSpellRegistry.SHADE.get()), List.of(), List.of()));
        super.registerGoals();
    }
}
