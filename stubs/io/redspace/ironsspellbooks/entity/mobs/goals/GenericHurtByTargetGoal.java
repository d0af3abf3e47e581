// Spell library stand-in: goals are only stored.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Predicate;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class GenericHurtByTargetGoal extends Goal {
    public GenericHurtByTargetGoal(Mob mob, Predicate<LivingEntity> ignore) {}
    /**
     * Ignores the types, unlike the library's goal.
     */
    public GenericHurtByTargetGoal setAlertOthers(Class<?>... types) { return this; }
}
