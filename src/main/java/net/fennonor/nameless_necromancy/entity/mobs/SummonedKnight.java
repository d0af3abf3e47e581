/*
 * Keeper-based knight that fights for a summoner. The summoner's UUID is written to and read from
 * saved data, and a cached reference set at summoning is passed to OwnerHelper alongside it. The
 * summon interface supplies the alliance and damage-ignore checks. Melee hits deal KNIGHTLY_GUARD
 * spell damage with the summoner as attacker.
 */
package net.fennonor.nameless_necromancy.entity.mobs;

import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.keeper.KeeperEntity;
import io.redspace.ironsspellbooks.util.OwnerHelper;

import java.util.UUID;

import net.fennonor.nameless_necromancy.registries.*;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;

public class SummonedKnight extends KeeperEntity implements IMagicSummon {
    protected LivingEntity cachedSummoner;
    protected UUID summonerUUID;

    public SummonedKnight(EntityType<? extends KeeperEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Summoning constructor. The type-only constructor, used when the type spawns or loads, leaves
     * both owner fields null.
     */
    public SummonedKnight(Level level, LivingEntity summoner) {
        this(ENEntityRegistry.SUMMONED_KNIGHT.get(), level);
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
        // Entities the interface helper counts as on the summoner's side are allies of the knight
        // even without a shared team.
        return super.isAlliedTo(entityIn) || this.isAlliedHelper(entityIn);
    }

    public void onUnSummon() {
        if (!this.level().isClientSide) {
            this.discard();
        }
    }

    public boolean hurt(DamageSource source, float amount) {
        return this.shouldIgnoreDamage(source) ? false : super.hurt(source, amount);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // 40 health, 8 attack, 10 armor, 0.25 speed, which is twice the health of the 20-health
        // undead summons.
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 40.0).add(Attributes.ATTACK_DAMAGE, 8.0).add(Attributes.ARMOR, 10.0).add(Attributes.MOVEMENT_SPEED, 0.25);
    }

    public boolean doHurtTarget(Entity entity) {
        // Utils.doMeleeAttack applies the hit with this damage source instead of the inherited
        // melee logic.
        return Utils.doMeleeAttack(this, entity, ENSpellRegistry.KNIGHTLY_GUARD.get().getDamageSource(this, this.getSummoner()));
    }
}
