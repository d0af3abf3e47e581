// NeoForge stand-in.
package net.neoforged.neoforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.*;

/**
 * The new target is fixed, unlike NeoForge, which lets listeners replace it.
 */
public class LivingChangeTargetEvent extends Event implements ICancellableEvent {
    private final LivingEntity entity, newTarget;
    public LivingChangeTargetEvent(LivingEntity entity, LivingEntity newTarget) { this.entity = entity; this.newTarget = newTarget; }
    public LivingEntity getEntity() { return entity; }
    public LivingEntity getNewAboutToBeSetTarget() { return newTarget; }
}
