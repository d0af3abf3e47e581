// Minecraft stand-in.
package net.minecraft.world.effect;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;

public class MobEffect {
    private record Template(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
    }
    private final List<Template> modifiers = new ArrayList<>();
    protected MobEffect(MobEffectCategory category, int color) {}
    protected MobEffect(MobEffectCategory category, int color, Object particle) {}
    public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
        modifiers.add(new Template(attribute, id, amount, operation));
        return this;
    }
    public void addAttributeModifiers(AttributeMap map, int amplifier) {
        // Unlike Minecraft, which skips attributes absent from the map, this does not check
        // getInstance for null.
        modifiers.forEach(t -> map.getInstance(t.attribute()).addOrUpdateTransientModifier(new AttributeModifier(t.id(), t.amount() * (amplifier + 1), t.operation())));
    }
    public void removeAttributeModifiers(AttributeMap map) { modifiers.forEach(t -> map.getInstance(t.attribute()).removeModifier(t.id())); }
    public void onMobRemoved(LivingEntity entity, int amplifier, Entity.RemovalReason reason) {}
}
