/*
 * Zombie-based knight that fights for a summoner. Ownership is a saved UUID plus a cached
 * reference from summoning, and alliance and damage immunity follow the summon interface. Melee
 * hits carry the UNYIELDING spell's damage source with the summoner as attacker.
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
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.level.Level;

public class UnyieldingKnight extends Zombie implements IMagicSummon {
    protected LivingEntity cachedSummoner;
    protected UUID summonerUUID;

    public UnyieldingKnight(EntityType<? extends Zombie> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Called by spells with the caster; a null caster leaves the knight with no summoner.
     */
    public UnyieldingKnight(Level level, LivingEntity summoner) {
        this(ENEntityRegistry.UNYIELDING_KNIGHT.get(), level);
        if (summoner != null) {
            this.summonerUUID = summoner.getUUID();
            this.cachedSummoner = summoner;
        }
    }

    public LivingEntity getSummoner() {
        return OwnerHelper.getAndCacheOwner(this.level(), this.cachedSummoner, this.summonerUUID);
    }

    public void readAdditionalSaveData(CompoundTag compoundTag) {
        // Restores only the UUID; the cached entity stays null after a reload.
        super.readAdditionalSaveData(compoundTag);
        this.summonerUUID = OwnerHelper.deserializeOwner(compoundTag);
    }

    public void addAdditionalSaveData(CompoundTag compoundTag) {
        super.addAdditionalSaveData(compoundTag);
        OwnerHelper.serializeOwner(compoundTag, this.summonerUUID);
    }

    public boolean isAlliedTo(Entity entityIn) {
        return super.isAlliedTo(entityIn) || this.isAlliedHelper(entityIn);
    }

    public void onUnSummon() {
        // The side check means only the server discards; the client is left to the normal removal
        // sync.
        if (!this.level().isClientSide) {
            this.discard();
        }
    }

    public boolean hurt(DamageSource source, float amount) {
        return this.shouldIgnoreDamage(source) ? false : super.hurt(source, amount);
    }

    public static AttributeSupplier.Builder createAttributes() {
        // The heaviest stats among these summons: 60 health, 10 attack, 15 armor, 0.23 speed.
        return Mob.createMobAttributes().add(Attributes.MAX_HEALTH, 60.0).add(Attributes.ATTACK_DAMAGE, 10.0).add(Attributes.ARMOR, 15.0).add(Attributes.MOVEMENT_SPEED, 0.23);
    }

    public boolean doHurtTarget(Entity entity) {
        // Replaces the zombie melee so damage is typed as the UNYIELDING spell.
        return Utils.doMeleeAttack(this, entity, ENSpellRegistry.UNYIELDING.get().getDamageSource(this, this.getSummoner()));
    }
}
