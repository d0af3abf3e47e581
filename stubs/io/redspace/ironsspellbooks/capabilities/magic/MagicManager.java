// Spell library stand-in: particles are not drawn.
package io.redspace.ironsspellbooks.capabilities.magic;

import net.minecraft.world.level.Level;

public class MagicManager {
    public static void spawnParticles(Level level, Object particle, double x, double y, double z, int count, double deltaX, double deltaY, double deltaZ, double speed, boolean force) {}
}
