// Spell library stand-in.
package io.redspace.ironsspellbooks.entity.mobs;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;

public interface IMagicSummon {
    LivingEntity getSummoner();
    void onUnSummon();
    default boolean isAlliedHelper(Entity entity) {
        LivingEntity summoner = getSummoner();
        return summoner != null && (entity == summoner || entity instanceof IMagicSummon summon && summon.getSummoner() == summoner);
    }
    default boolean shouldIgnoreDamage(DamageSource source) { return source.getEntity() != null && isAlliedHelper(source.getEntity()); }
    default void onDeathHelper() {}
}
