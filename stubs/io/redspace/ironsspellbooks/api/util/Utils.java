// Spell library stand-in.
package io.redspace.ironsspellbooks.api.util;

import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Utils {
    public static final RandomSource random = RandomSource.create();
    public static boolean doMeleeAttack(Mob attacker, Entity target, DamageSource source) { return target.hurt(source, (float) attacker.getAttributeValue(Attributes.ATTACK_DAMAGE)); }
    /**
     * Ignores checkForBlocks, so blocks never stop the ray; the library clips against blocks when
     * asked.
     */
    public static HitResult raycastForEntity(Level level, Entity origin, float distance, boolean checkForBlocks) {
        for (double travelled = 0; travelled <= distance; travelled += 0.25) {
            Vec3 point = origin.getEyePosition().add(origin.getLookAngle().scale(travelled));
            for (Entity entity : level.getEntities()) {
                if (entity != origin && entity.getBoundingBox().contains(point)) {
                    return new EntityHitResult(entity);
                }
            }
        }
        return new HitResult();
    }
}
