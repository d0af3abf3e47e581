// Minecraft stand-in.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

public class Projectile extends Entity {
    private Entity owner;
    protected Projectile(EntityType<? extends Projectile> type, Level level) { super(type, level); }
    public Entity getOwner() { return owner; }
    public void setOwner(Entity owner) { this.owner = owner; }
    public void tick() {
        super.tick();
        // Moves and finds hits here; in Minecraft the subclasses do both.
        setPos(position().add(getDeltaMovement()));
        level().getEntitiesOfClass(LivingEntity.class, getBoundingBox(), entity -> entity != owner).stream()
                .findFirst().ifPresent(entity -> onHitEntity(new EntityHitResult(entity)));
    }
    protected void onHitEntity(EntityHitResult result) {}
}
