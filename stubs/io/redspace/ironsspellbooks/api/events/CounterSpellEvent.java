// Spell library stand-in.
package io.redspace.ironsspellbooks.api.events;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.*;

public class CounterSpellEvent extends Event implements ICancellableEvent {
    public final Entity target;
    /**
     * The caster argument is dropped here, while the library's event keeps it as a field.
     */
    public CounterSpellEvent(Entity caster, Entity target) { this.target = target; }
}
