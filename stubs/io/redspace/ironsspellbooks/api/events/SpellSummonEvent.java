// Spell library stand-in.
package io.redspace.ironsspellbooks.api.events;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.neoforged.bus.api.Event;

public class SpellSummonEvent<T extends Entity> extends Event {
    private final T creature;
    /**
     * Only the creature is kept. The library's event also stores the caster, spell id and level.
     */
    public SpellSummonEvent(LivingEntity caster, T creature, ResourceLocation spellId, int spellLevel) { this.creature = creature; }
    public T getCreature() { return creature; }
}
