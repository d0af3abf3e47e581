// Minecraft stand-in.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final Object OMINOUS_SPAWNING = new Object(), EXPLOSION_EMITTER = new Object(), EXPLOSION = new Object();
}
