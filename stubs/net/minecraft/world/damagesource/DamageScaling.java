// Minecraft stand-in.
package net.minecraft.world.damagesource;

public enum DamageScaling {
    WHEN_CAUSED_BY_LIVING_NON_PLAYER
}
