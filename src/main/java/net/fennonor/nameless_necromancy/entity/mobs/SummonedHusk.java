/*
 * Husk bound to a summoner. Ownership lives in two fields: a UUID that survives saving and
 * loading, and a cached entity that is set only at summoning. Alliance, damage filtering and owner
 * lookup go through the summon interface and OwnerHelper. Melee hits carry the FORGOTTEN spell's
 * damage source.
 */
package net.fennonor.nameless_necromancy.entity.mobs;

import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.util.OwnerHelper;

import java.util.UUID;

import net.fennonor.nameless_necromancy.registries.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.monster.Husk;
import net.minecraft.world.level.Level;

public class SummonedHusk extends Husk implements IMagicSummon {
    /**
     * Set only by the summoning constructor and passed to OwnerHelper along with the UUID.
     */
    protected LivingEntity cachedSummoner;
    protected UUID summonerUUID;

    public SummonedHusk(EntityType<? extends Husk> entityType, Level level) {
        super(entityType, level);
    }

    public SummonedHusk(Level level, LivingEntity summoner) {
        this(ENEntityRegistry.SUMMONED_HUSK.get(), level);
        if (summoner != null) {
            this.summonerUUID = summoner.getUUID();
            this.cachedSummoner = summoner;
        }
    }

    public LivingEntity getSummoner() {
        return OwnerHelper.getAndCacheOwner(this.level(), this.cachedSummoner, this.summonerUUID);
    }

    public void readAdditionalSaveData(CompoundTag compoundTag) {
        super.readAdditionalSaveData(compoundTag);
        this.summonerUUID = OwnerHelper.deserializeOwner(compoundTag);
    }

    public void addAdditionalSaveData(CompoundTag compoundTag) {
        super.addAdditionalSaveData(compoundTag);
        OwnerHelper.serializeOwner(compoundTag, this.summonerUUID);
    }

    public boolean isAlliedTo(Entity entityIn) {
        // Either vanilla team alliance or the summon interface's helper makes an entity an ally.
        return super.isAlliedTo(entityIn) || this.isAlliedHelper(entityIn);
    }

    public void onUnSummon() {
        if (!this.level().isClientSide) {
            this.discard();
        }
    }

    public boolean hurt(DamageSource source, float amount) {
        // Returning false without calling super means no damage, knockback or hurt effects are
        // applied for ignored sources.
        return this.shouldIgnoreDamage(source) ? false : super.hurt(source, amount);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // Same stats as SummonedDrowned: 20 health, 4 attack, 2 armor, 0.23 speed.
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 20.0).add(Attributes.ATTACK_DAMAGE, 4.0).add(Attributes.ARMOR, 2.0).add(Attributes.MOVEMENT_SPEED, 0.23);
    }

    public boolean doHurtTarget(Entity entity) {
        return Utils.doMeleeAttack(this, entity, ENSpellRegistry.FORGOTTEN.get().getDamageSource(this, this.getSummoner()));
    }
}
