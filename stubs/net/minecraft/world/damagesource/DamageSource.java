// Minecraft stand-in.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.entity.Entity;

public record DamageSource(ResourceKey<DamageType> type, @Nullable Entity getDirectEntity, @Nullable Entity getEntity) {
    public boolean is(ResourceKey<DamageType> key) { return type.equals(key); }
}
