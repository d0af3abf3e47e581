/*
 * Spell projectile carrying a damage value set by the casting spell. It stores the caster as
 * owner, and on its first entity hit it deals that damage as BONE_SPEAR spell damage, then removes
 * itself.
 */
package net.fennonor.nameless_necromancy.entity.spells.bone_spear;

import net.fennonor.nameless_necromancy.registries.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import software.bernie.geckolib.animatable.GeoEntity;

public class Bone_SpearEntity extends Projectile implements GeoEntity {
    /**
     * Stays 0 unless setDamage is called before the spear hits.
     */
    private float damage;

    public Bone_SpearEntity(EntityType<? extends Bone_SpearEntity> entityType, Level level) {
        super(entityType, level);
    }

    public Bone_SpearEntity(Level level, LivingEntity shooter) {
        this(ENEntityRegistry.BONE_SPEAR.get(), level);
        this.setOwner(shooter);
    }

    public void setDamage(float damage) {
        this.damage = damage;
    }

    @Override
    protected void onHitEntity(EntityHitResult result) {
        result.getEntity().hurt(ENSpellRegistry.BONE_SPEAR.get().getDamageSource(this, this.getOwner()), this.damage);
        // Discarding right after the hit keeps one spear from damaging more than one entity.
        this.discard();
    }
}
