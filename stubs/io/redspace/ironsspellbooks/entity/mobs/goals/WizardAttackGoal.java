// Spell library stand-in: goals are only stored.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import io.redspace.ironsspellbooks.api.spells.AbstractSpell;

import java.util.List;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.Goal;

public class WizardAttackGoal extends Goal {
    public WizardAttackGoal(Mob mob, double speed, int minInterval, int maxInterval) {}
    /**
     * Discards the lists; the library goal casts from them.
     */
    public WizardAttackGoal setSpells(List<AbstractSpell> attack, List<AbstractSpell> defense, List<AbstractSpell> movement, List<AbstractSpell> support) { return this; }
}
