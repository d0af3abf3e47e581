/*
 * Necromancer summon that acts only as a healer: its added casting goal has no attack, defense or
 * movement spells.
 */
package net.fennonor.nameless_necromancy.entity.mobs;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.entity.mobs.goals.WizardAttackGoal;
import io.redspace.ironsspellbooks.entity.mobs.necromancer.NecromancerEntity;

import java.util.List;

import net.fennonor.nameless_necromancy.registries.ENEntityRegistry;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Healer extends SummonedNecromancer {
    public Healer(EntityType<? extends NecromancerEntity> entityType, Level level) {
        super(entityType, level);
    }

    public Healer(Level level, LivingEntity summoner) {
        this(ENEntityRegistry.HEALER.get(), level);
        this.setSummoner(summoner);
    }

    @Override
    protected void registerGoals() {
        // Only the support list is filled, so the library's heal spell is the one spell this goal
        // can pick. Casts come 40–80 ticks apart at normal speed.
        this.goalSelector.addGoal(3, new WizardAttackGoal(this, 1.0F, 40, 80).setSpells(List.of(), List.of(), List.of(),
                List.of(SpellRegistry.HEAL_SPELL.get())));
        super.registerGoals();
    }
}
