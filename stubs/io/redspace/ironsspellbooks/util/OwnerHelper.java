// Spell library stand-in.
package io.redspace.ironsspellbooks.util;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class OwnerHelper {
    public static LivingEntity getAndCacheOwner(Level level, LivingEntity cachedOwner, UUID ownerUUID) {
        if (cachedOwner != null && !cachedOwner.isRemoved()) {
            return cachedOwner;
        }
        return ownerUUID != null && level.getEntity(ownerUUID) instanceof LivingEntity owner ? owner : null;
    }
    public static void serializeOwner(CompoundTag tag, UUID ownerUUID) {
        if (ownerUUID != null) {
            tag.putUUID("Summoner", ownerUUID);
        }
    }
    public static UUID deserializeOwner(CompoundTag tag) { return tag.hasUUID("Summoner") ? tag.getUUID("Summoner") : null; }
}
