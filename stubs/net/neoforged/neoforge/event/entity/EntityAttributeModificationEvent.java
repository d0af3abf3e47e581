// NeoForge stand-in.
package net.neoforged.neoforge.event.entity;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.neoforged.bus.api.Event;

public class EntityAttributeModificationEvent extends Event {
    public void add(EntityType<? extends LivingEntity> type, Holder<Attribute> attribute) {
        DefaultAttributes.SUPPLIERS.put(type, new AttributeSupplier.Builder(DefaultAttributes.getSupplier(type)).add(attribute).build());
    }
}
