/*
 * Declares eleven entity types through one deferred register: ten summoned or undead mobs and the
 * bone spear. Each holder pairs a registry name with a builder that sets the spawn category,
 * hitbox size and client tracking range. The builder lambdas run only when the register fires on
 * the mod bus, so register must be called with that bus during mod setup, and the holders resolve
 * only after registration.
 */
package net.fennonor.nameless_necromancy.registries;

import net.fennonor.nameless_necromancy.entity.mobs.Deathpriest;
import net.fennonor.nameless_necromancy.entity.mobs.Healer;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedBogged;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedDrowned;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedHusk;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedKnight;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedNecromancer;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedStray;
import net.fennonor.nameless_necromancy.entity.mobs.SummonedWitherSkeleton;
import net.fennonor.nameless_necromancy.entity.mobs.UnyieldingKnight;
import net.fennonor.nameless_necromancy.entity.spells.bone_spear.Bone_SpearEntity;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ENEntityRegistry
{



    /**
     * This field is declared before every holder because static initializers run in source order
     * and each holder calls register on it.
     */
    private static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(Registries.ENTITY_TYPE, "nameless_necromancy");


    /**
     * Attaches the deferred register to the given bus. Until this is called, no holder below can
     * be resolved.
     */
    public static void register(IEventBus eventBus)
    {
        ENTITIES.register(eventBus);
    }

    /**
     * The knight has the largest mob hitbox here, 0.7 blocks wide and 2 tall, against 0.6 by 1.8
     * for most others. The string passed to build is the full id,
     * nameless_necromancy:summoned_knight.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SummonedKnight>> SUMMONED_KNIGHT =
            ENTITIES.register("summoned_knight", () -> EntityType.Builder.<SummonedKnight>of(SummonedKnight::new, MobCategory.CREATURE)
                    .sized(.7f, 2f).clientTrackingRange(64)
                    .build(ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "summoned_knight").toString()));

    public static final DeferredHolder<EntityType<?>, EntityType<SummonedNecromancer>> SUMMONED_NECROMANCER =
            ENTITIES.register("summoned_necromancer", () -> EntityType.Builder.<SummonedNecromancer>of(SummonedNecromancer::new, MobCategory.CREATURE)
                    .sized(.6f, 1.8f).clientTrackingRange(64)
                    .build(ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "summoned_necromancer").toString()));

    /**
     * At 1.9 blocks tall, this is taller than the 1.8 mobs and shorter than the knight.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<SummonedWitherSkeleton>> SUMMONED_WITHER_SKELETON =
            ENTITIES.register("summoned_wither_skeletons", () -> EntityType.Builder.<SummonedWitherSkeleton>of(SummonedWitherSkeleton::new, MobCategory.CREATURE)
                    .sized(.6f, 1.9f).clientTrackingRange(64)
                    .build(ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "summoned_wither_skeleton").toString()));

    public static final DeferredHolder<EntityType<?>, EntityType<SummonedHusk>> SUMMONED_HUSK =
            ENTITIES.register("summoned_husk", () -> EntityType.Builder.<SummonedHusk>of(SummonedHusk::new, MobCategory.CREATURE)
                    .sized(.6f, 1.8f).clientTrackingRange(64)
                    .build(ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "summoned_husk").toString()));

    public static final DeferredHolder<EntityType<?>, EntityType<SummonedDrowned>> SUMMONED_DROWNED =
            ENTITIES.register("summoned_drowned", () -> EntityType.Builder.<SummonedDrowned>of(SummonedDrowned::new, MobCategory.CREATURE)
                    .sized(.6f, 1.8f).clientTrackingRange(64)
                    .build(ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "summoned_drowned").toString()));

    public static final DeferredHolder<EntityType<?>, EntityType<SummonedStray>> SUMMONED_STRAY =
            ENTITIES.register("summoned_stray", () -> EntityType.Builder.<SummonedStray>of(SummonedStray::new, MobCategory.CREATURE)
                    .sized(.6f, 1.8f).clientTrackingRange(64)
                    .build(ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "summoned_stray").toString()));

    public static final DeferredHolder<EntityType<?>, EntityType<SummonedBogged>> SUMMONED_BOGGED =
            ENTITIES.register("summoned_bogged", () -> EntityType.Builder.<SummonedBogged>of(SummonedBogged::new, MobCategory.CREATURE)
                    .sized(.6f, 1.8f).clientTrackingRange(64)
                    .build(ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "summoned_bogged").toString()));

    /**
     * Tracking range, measured in chunks, is 50 for this mob and the healer. Clients stop getting
     * their updates at a shorter distance than for the 64-range summons.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<UnyieldingKnight>> UNYIELDING_KNIGHT =
            ENTITIES.register("unyielding_knight", () -> EntityType.Builder.<UnyieldingKnight>of(UnyieldingKnight::new, MobCategory.CREATURE)
                    .sized(.6f, 1.8f).clientTrackingRange(50)
                    .build(ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "unyielding_knight").toString()));

    /**
     * This type is registered as undead_healer, not under the field's name, so that is the id used
     * to look it up.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Healer>> HEALER =
            ENTITIES.register("undead_healer", () -> EntityType.Builder.<Healer>of(Healer::new, MobCategory.CREATURE)
                    .sized(.6f, 1.8f).clientTrackingRange(50)
                    .build(ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "undead_healer").toString()));

    /**
     * At 80, this is the widest tracking range in the file, so clients keep seeing the deathpriest
     * from farther away than any other entity here.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Deathpriest>> DEATHPRIEST =
            ENTITIES.register("deathpriest", () -> EntityType.Builder.<Deathpriest>of(Deathpriest::new, MobCategory.CREATURE)
                    .sized(.6f, 1.8f).clientTrackingRange(80)
                    .build(ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "deathpriest").toString()));


    /**
     * MISC rather than CREATURE keeps the spear out of the mob spawning categories. Its 0.5 by 0.5
     * hitbox is the smallest here.
     */
    public static final DeferredHolder<EntityType<?>, EntityType<Bone_SpearEntity>> BONE_SPEAR =
            ENTITIES.register("bone_spear", () -> EntityType.Builder.<Bone_SpearEntity>of(Bone_SpearEntity::new, MobCategory.MISC)
                    .sized(.5f, .5f).clientTrackingRange(64)
                    .build(ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "bone_spear").toString()));




}
