// Spell library stand-in.
package io.redspace.ironsspellbooks.api.events;

import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.*;

public class CounterSpellEvent extends Event implements ICancellableEvent {
    public final Entity caster, target;
    public CounterSpellEvent(Entity caster, Entity target) { this.caster = caster; this.target = target; }
}
