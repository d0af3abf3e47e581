package net.fennonor.nameless_necromancy.entity.mobs;

import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.goals.*;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.goal.*;

class SummonGoals {
    static void register(Mob mob, IMagicSummon summon) {
        mob.goalSelector.addGoal(0, new FloatGoal(mob));
        mob.goalSelector.addGoal(3, new MeleeAttackGoal(mob, 1.0, true));
        mob.goalSelector.addGoal(5, new GenericFollowOwnerGoal(mob, summon::getSummoner, 0.9F, 15.0F, 5.0F, false, 25.0F));
        mob.goalSelector.addGoal(8, new WaterAvoidingRandomStrollGoal(mob, 0.8));
        mob.targetSelector.addGoal(1, new GenericOwnerHurtByTargetGoal(mob, summon::getSummoner));
        mob.targetSelector.addGoal(2, new GenericOwnerHurtTargetGoal(mob, summon::getSummoner));
        mob.targetSelector.addGoal(3, new GenericCopyOwnerTargetGoal(mob, summon::getSummoner));
        mob.targetSelector.addGoal(4, new GenericHurtByTargetGoal(mob, e -> e == summon.getSummoner()).setAlertOthers());
    }
}
