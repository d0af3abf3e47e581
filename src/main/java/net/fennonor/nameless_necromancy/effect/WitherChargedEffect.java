/*
 * Status effect whose holder bursts in an explosion when killed while it is active. The effect
 * shows ominous spawning particles while it lasts.
 */
package net.fennonor.nameless_necromancy.effect;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.projectile.windcharge.AbstractWindCharge;
import net.minecraft.world.level.Level;

public class WitherChargedEffect extends MobEffect {
    public WitherChargedEffect(MobEffectCategory category, int color) {
        super(category, color, ParticleTypes.OMINOUS_SPAWNING);
    }
    // Killed mobs burst in a wind-charge style explosion above their head
    public void onMobRemoved(LivingEntity entity, int amplifier, Entity.RemovalReason reason) {
        // Only a KILLED removal on the server triggers the burst, so discarded, unloaded or
        // client-side removals do nothing.
        if (reason == Entity.RemovalReason.KILLED && entity.level() instanceof ServerLevel serverLevel) {
            double x = entity.getX();
            // The burst sits at 1.5 times the mob's height above its feet, so a 2-block-tall mob
            // bursts 3 blocks up.
            double y = entity.getY() + entity.getBbHeight() * 1.5F;
            double z = entity.getZ();
            // A random float in [0, 1) gives a radius from 1.0 up to just under 2.2.
            float radius = 1.0F + entity.getRandom().nextFloat() * 1.2F;
            // Uses the wind-charge damage calculator and TRIGGER interaction with the killed mob
            // as the source.
            serverLevel.explode(entity, null, AbstractWindCharge.EXPLOSION_DAMAGE_CALCULATOR, x, y, z, radius, true, Level.ExplosionInteraction.TRIGGER, ParticleTypes.EXPLOSION_EMITTER, ParticleTypes.EXPLOSION, SoundEvents.WIND_CHARGE_BURST);
        }
    }
}
