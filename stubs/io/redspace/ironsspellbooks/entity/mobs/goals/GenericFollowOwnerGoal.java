// Spell library stand-in: goals are only stored.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Supplier;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class GenericFollowOwnerGoal extends Goal {
    /**
     * Ignores every argument, so it follows no owner.
     */
    public GenericFollowOwnerGoal(Mob mob, Supplier<LivingEntity> owner, double speed, float startDistance, float stopDistance, boolean canFly, float teleportDistance) {}
}
