/*
 * Necromancer mob bound to a summoner that it follows and fights for. The summoner is held as a
 * UUID, which is saved and loaded with the entity, together with a cached entity reference; every
 * owner-aware AI goal reads the summoner through getSummoner. When the mob leaves the level, it
 * lowers the amplifier of the summoner's SUMMONED_NECROMANCER effect by one, or removes the effect
 * at amplifier zero. Damage that shouldIgnoreDamage flags is dropped, melee hits use the
 * RAISE_NECROMANCER spell's damage source, and onUnSummon discards the mob in a puff of particles.
 */
package net.fennonor.nameless_necromancy.entity.mobs;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.util.Utils;
import io.redspace.ironsspellbooks.capabilities.magic.MagicManager;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericCopyOwnerTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericFollowOwnerGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtByTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.GenericOwnerHurtTargetGoal;
import io.redspace.ironsspellbooks.entity.mobs.goals.WizardAttackGoal;
import io.redspace.ironsspellbooks.entity.mobs.necromancer.NecromancerEntity;
import io.redspace.ironsspellbooks.util.OwnerHelper;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.fennonor.nameless_necromancy.registries.ENEntityRegistry;
import net.fennonor.nameless_necromancy.registries.ENModEffectRegistry;
import net.fennonor.nameless_necromancy.registries.ENSpellRegistry;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.registries.DeferredHolder;

public class SummonedNecromancer extends NecromancerEntity implements IMagicSummon {
        /**
         * The cached reference is only a shortcut; summonerUUID is the value that persists.
         */
        protected LivingEntity cachedSummoner;
        protected UUID summonerUUID;

        public SummonedNecromancer(EntityType<? extends NecromancerEntity> entityType, Level level) {
            super(entityType, level);
            // Summons give no experience when killed.
            this.xpReward = 0;
        }

        public SummonedNecromancer(Level level, LivingEntity summoner) {
            this(ENEntityRegistry.SUMMONED_NECROMANCER.get(), level);
            // A null summoner leaves the owner unset, because setSummoner ignores null.
            this.setSummoner(summoner);
        }

        /**
         * Matches the STEP_HEIGHT of 1.0 set in createAttributes, so the mob walks up full blocks.
         */
        public float maxUpStep() {
            return 1.0F;
        }

        @Override
        protected void registerGoals() {
            this.goalSelector.addGoal(0, new FloatGoal(this));
            // The four lists fill the goal's spell pools in order; RAISE_DEAD appears in both the
            // first and the last.
            this.goalSelector.addGoal(4, (new WizardAttackGoal(this, 1.2F, 60, 90)).setSpells(
                    List.of(SpellRegistry.RAISE_DEAD_SPELL.get(),
                            SpellRegistry.MAGIC_MISSILE_SPELL.get(),
                            ENSpellRegistry.BONE_SPEAR.get()),
                    List.of(SpellRegistry.FANG_STRIKE_SPELL.get(), SpellRegistry.FANG_WARD_SPELL.get()),
                    List.of(SpellRegistry.BLOOD_NEEDLES_SPELL.get()),
                    List.of(SpellRegistry.RAISE_DEAD_SPELL.get())
            ));
            // Follows whatever getSummoner resolves to, so losing the saved UUID means losing the
            // owner to follow.
            this.goalSelector.addGoal(5, new GenericFollowOwnerGoal(this, this::getSummoner, 0.9F, 15.0F, 5.0F, false, 25.0F));
            this.goalSelector.addGoal(8, new WaterAvoidingRandomStrollGoal(this, 0.8));
            this.goalSelector.addGoal(9, new LookAtPlayerGoal(this, Player.class, 3.0F, 1.0F));
            this.goalSelector.addGoal(10, new LookAtPlayerGoal(this, Mob.class, 8.0F));
            // Target priorities run from defending the summoner (1), to joining its attacks (2),
            // to copying its target (3), to retaliating (4).
            this.targetSelector.addGoal(1, new GenericOwnerHurtByTargetGoal(this, this::getSummoner));
            this.targetSelector.addGoal(2, new GenericOwnerHurtTargetGoal(this, this::getSummoner));
            this.targetSelector.addGoal(3, new GenericCopyOwnerTargetGoal(this, this::getSummoner));
            // The predicate matches only the summoner, by identity, so damage from the summoner is
            // singled out from other attackers.
            this.targetSelector.addGoal(4, (new GenericHurtByTargetGoal(this, (e) -> {
                return e == this.getSummoner();
            })).setAlertOthers());
            // The parent's goals are registered after these and come in addition to them.
            super.registerGoals();
        }

        public LivingEntity getSummoner() {
            // Resolves the owner from the cache or by looking up summonerUUID in the current
            // level.
            return OwnerHelper.getAndCacheOwner(this.level(), this.cachedSummoner, this.summonerUUID);
        }

        public void setSummoner(@Nullable LivingEntity owner) {
            // A null owner leaves both fields unchanged rather than clearing them.
            if (owner != null) {
                this.summonerUUID = owner.getUUID();
                this.cachedSummoner = owner;
            }

        }

        @Override
        public void die(DamageSource damageSource) {
            // The summon death handling runs before the vanilla death logic.
            this.onDeathHelper();
            super.die(damageSource);
        }

        @Override
        public void onRemovedFromLevel() {
            // Runs before super so the summoner can still be resolved while the mob is in the
            // level.
            this.onRemovedHelper(this, ENModEffectRegistry.SUMMONED_NECROMANCER);
            super.onRemovedFromLevel();
        }
        private void onRemovedHelper(SummonedNecromancer entity, DeferredHolder<MobEffect, MobEffect> effect) {
            LivingEntity summoner = entity.getSummoner();
            // Server only, and only when the summoner resolves and still has the effect.
            if (!entity.level().isClientSide && summoner != null && summoner.hasEffect(effect)) {
                MobEffectInstance instance = summoner.getEffect(effect);
                summoner.removeEffect(effect);
                // The old instance is removed and re-added one level lower with its remaining
                // duration, so amplifier 2 becomes 1 and amplifier 0 is simply removed. The flags
                // mean not ambient, no particles, icon shown.
                if (instance.getAmplifier() > 0) {
                    summoner.addEffect(new MobEffectInstance(effect, instance.getDuration(), instance.getAmplifier() - 1, false, false, true));
                }
            }
        }
        @Override
        public void readAdditionalSaveData(CompoundTag compoundTag) {
            super.readAdditionalSaveData(compoundTag);
            // Only the UUID is restored; the cached entity is filled in on a later getSummoner
            // lookup.
            this.summonerUUID = OwnerHelper.deserializeOwner(compoundTag);
        }

        @Override
        public void addAdditionalSaveData(CompoundTag compoundTag) {
            super.addAdditionalSaveData(compoundTag);
            // Writes summonerUUID so ownership survives saving and reloading.
            OwnerHelper.serializeOwner(compoundTag, this.summonerUUID);
        }

        public boolean isAlliedTo(Entity entityIn) {
            // Allied if either the vanilla team check or the summon helper says so.
            return super.isAlliedTo(entityIn) || this.isAlliedHelper(entityIn);
        }

        public void onUnSummon() {
            // On the server, 25 particles with a spread of 0.4, 0.8 and 0.4 and a speed of 0.03
            // mark the spot before the mob is discarded.
            if (!this.level().isClientSide) {
                MagicManager.spawnParticles(this.level(), ParticleTypes.OMINOUS_SPAWNING, this.getX(), this.getY(), this.getZ(), 25, 0.4, 0.8, 0.4, 0.03, false);
                this.discard();
            }

        }

        public boolean hurt(DamageSource source, float amount) {
            // Ignored damage returns false and never reaches the normal hurt logic.
            return this.shouldIgnoreDamage(source) ? false : super.hurt(source, amount);
        }

        public static AttributeSupplier.Builder createAttributes() {
            // Sets 45 health, 6 attack damage, 60 follow range, 0.2 movement speed and 0.05 spell
            // power.
            return Mob.createMobAttributes().add(Attributes.ATTACK_DAMAGE, 6.0).add(Attributes.MAX_HEALTH, 45.0).add(Attributes.FOLLOW_RANGE, 60.0).add(Attributes.KNOCKBACK_RESISTANCE, 2.0).add(Attributes.ATTACK_KNOCKBACK, 0.2).add(Attributes.STEP_HEIGHT, 1.0).add(AttributeRegistry.SPELL_POWER, 0.05).add(Attributes.MOVEMENT_SPEED, 0.2);
        }

        protected boolean shouldDespawnInPeaceful() {
            // Returning false keeps the summon from being removed in peaceful difficulty.
            return false;
        }

        public boolean doHurtTarget(Entity entity) {
            // The melee damage source comes from the RAISE_NECROMANCER spell, with the summoner
            // passed alongside this mob.
            return Utils.doMeleeAttack(this, entity, ENSpellRegistry.RAISE_NECROMANCER.get().getDamageSource(this, this.getSummoner()));
        }
}
