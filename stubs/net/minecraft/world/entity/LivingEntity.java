// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;

import net.minecraft.core.Holder;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
    private final AttributeMap attributes;
    private final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();
    private DamageSource lastDamageSource;
    private float health;
    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = new AttributeMap(DefaultAttributes.getSupplier(type));
        this.health = getMaxHealth();
    }
    public AttributeMap getAttributes() { return attributes; }
    public double getAttributeValue(Holder<Attribute> attribute) { return attributes.getValue(attribute); }
    public float getMaxHealth() { return (float) attributes.getValue(Attributes.MAX_HEALTH); }
    public float getHealth() { return health; }
    public void setHealth(float health) { this.health = Math.max(0, Math.min(health, getMaxHealth())); }
    public void heal(float amount) { setHealth(health + amount); }
    public DamageSource getLastDamageSource() { return lastDamageSource; }
    public boolean hurt(DamageSource source, float amount) {
        if (isRemoved()) {
            return false;
        }
        lastDamageSource = source;
        setHealth(health - amount);
        // Removal happens at once here; in Minecraft a dead entity stays through its death
        // animation first.
        if (health <= 0) {
            die(source);
        }
        return true;
    }
    public void die(DamageSource source) { remove(RemovalReason.KILLED); }
    public void remove(RemovalReason reason) {
        if (!isRemoved()) {
            List.copyOf(effects.values()).forEach(instance -> instance.getEffect().value().onMobRemoved(this, instance.getAmplifier(), reason));
        }
        super.remove(reason);
    }
    public boolean hasEffect(Holder<MobEffect> effect) { return effects.containsKey(effect.value()); }
    public MobEffectInstance getEffect(Holder<MobEffect> effect) { return effects.get(effect.value()); }
    /**
     * Always replaces any present instance and returns true; Minecraft merges with a present
     * instance and can refuse the effect.
     */
    public boolean addEffect(MobEffectInstance instance) {
        MobEffect effect = instance.getEffect().value();
        removeEffect(instance.getEffect());
        effects.put(effect, instance);
        effect.addAttributeModifiers(attributes, instance.getAmplifier());
        return true;
    }
    public void removeEffect(Holder<MobEffect> effect) { effect.value().removeAttributeModifiers(attributes); effects.remove(effect.value()); }
    public void setItemSlot(EquipmentSlot slot, ItemStack stack) {}
}
