// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

public class Entity {
    private final EntityType<?> type;
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private final RandomSource random = RandomSource.create();
    private Vec3 position = Vec3.ZERO;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private RemovalReason removalReason;
    public Entity(EntityType<?> type, Level level) { this.type = type; this.level = level; }
    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public UUID getUUID() { return uuid; }
    public RandomSource getRandom() { return random; }
    public Vec3 position() { return position; }
    public void setPos(Vec3 position) { this.position = position; }
    public void setPos(double x, double y, double z) { setPos(new Vec3(x, y, z)); }
    public double getX() { return position.x; }
    public double getY() { return position.y; }
    public double getZ() { return position.z; }
    public float getBbHeight() { return type.getHeight(); }
    public AABB getBoundingBox() { double half = type.getWidth() / 2.0; return new AABB(getX() - half, getY(), getZ() - half, getX() + half, getY() + getBbHeight(), getZ() + half); }
    public Vec3 getEyePosition() { return position.add(0, getBbHeight() * 0.85, 0); }
    public void setYRot(float yRot) { this.yRot = yRot; }
    /**
     * Pitch is always zero here, so the vector stays level; Minecraft uses the entity's pitch too.
     */
    public Vec3 getLookAngle() { return Vec3.directionFromRotation(0, yRot); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(Vec3 deltaMovement) { this.deltaMovement = deltaMovement; }
    /**
     * Does nothing here; Minecraft's tick runs the entity's base tick.
     */
    public void tick() {}
    public boolean hurt(DamageSource source, float amount) { return false; }
    public boolean isAlliedTo(Entity entity) { return false; }
    public boolean isRemoved() { return removalReason != null; }
    public void remove(RemovalReason reason) {
        if (!isRemoved()) {
            removalReason = reason;
            level.removeEntity(this);
            onRemovedFromLevel();
        }
    }
    public void discard() { remove(RemovalReason.DISCARDED); }
    public void onRemovedFromLevel() {}
    public void readAdditionalSaveData(CompoundTag tag) {}
    public void addAdditionalSaveData(CompoundTag tag) {}
    public enum RemovalReason {
        KILLED, DISCARDED
    }
}
