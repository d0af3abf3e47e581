// Minecraft stand-in: explode records the explosion it was asked for.
package net.minecraft.server.level;

import java.util.*;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level {
    public final List<Vec3> explosions = new ArrayList<>();
    public ServerLevel() { super(false); }
    /**
     * Damage, radius, fire and block breaking are ignored, unlike Minecraft.
     */
    public void explode(Entity source, DamageSource damageSource, Object calculator, double x, double y, double z, float radius, boolean fire, Level.ExplosionInteraction interaction, Object small, Object large, SoundEvent sound) {
        explosions.add(new Vec3(x, y, z));
    }
}
