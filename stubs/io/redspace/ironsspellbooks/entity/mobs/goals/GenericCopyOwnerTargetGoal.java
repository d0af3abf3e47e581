// Spell library stand-in: goals are only stored.
package io.redspace.ironsspellbooks.entity.mobs.goals;

import java.util.function.Supplier;

import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.goal.Goal;

public class GenericCopyOwnerTargetGoal extends Goal {
    public GenericCopyOwnerTargetGoal(Mob mob, Supplier<LivingEntity> owner) {}
}
