// Spell library stand-in: goals are only stored.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Supplier;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class GenericOwnerHurtTargetGoal extends Goal {
    public GenericOwnerHurtTargetGoal(Mob mob, Supplier<LivingEntity> owner) {}
}
