/*
 * Declares the mod's status effects through one NeoForge deferred register for the mob-effect
 * registry. Each entry is a holder whose supplier builds the effect instance when the register is
 * fired. Calling register(eventBus) first loads the class and runs every static initializer, so
 * all entries are queued before the register is attached to the mod bus. The two harmful entries
 * use the spellbook library's generic magic effect, while the beneficial ones use the mod's own
 * effect classes. Several entries carry attribute modifiers that the game applies while the effect
 * is active and removes when it ends.
 */
package net.fennonor.nameless_necromancy.registries;

import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.effect.MagicMobEffect;

import net.fennonor.nameless_necromancy.effect.DeathpriestEffect;
import net.fennonor.nameless_necromancy.effect.ForgottenSoldiersEffect;
import net.fennonor.nameless_necromancy.effect.KnightlyGuardEffect;
import net.fennonor.nameless_necromancy.effect.LostArchersEffect;
import net.fennonor.nameless_necromancy.effect.OsseousArmorEffect;
import net.fennonor.nameless_necromancy.effect.SummonedNecromancerEffect;
import net.fennonor.nameless_necromancy.effect.SummonedWitherSkeletonsEffect;
import net.fennonor.nameless_necromancy.effect.TheUnyieldingEffect;
import net.fennonor.nameless_necromancy.effect.WitherChargedEffect;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
public class ENModEffectRegistry {

    /**
     * Every entry name becomes an id in this namespace; for example, knightly_guard becomes
     * nameless_necromancy:knightly_guard. The attribute modifier ids below reuse the same
     * namespace.
     */
    public static final DeferredRegister<MobEffect> MOB_EFFECT_DEFERRED_REGISTER = DeferredRegister.create(Registries.MOB_EFFECT, "nameless_necromancy");

    /**
     * Call this once with the mod event bus during construction. The effects are created, and the
     * holders can be resolved with get(), only after the registry event has fired.
     */
    public static void register(IEventBus eventBus) {
        MOB_EFFECT_DEFERRED_REGISTER.register(eventBus);
    }


    /**
     * The supplier runs once at registration, so the holder always returns that single shared
     * effect instance.
     */
    public static final DeferredHolder<MobEffect, MobEffect> KNIGHTLY_GUARD =
            MOB_EFFECT_DEFERRED_REGISTER.register("knightly_guard",
                    () -> new KnightlyGuardEffect(MobEffectCategory.BENEFICIAL, 193));

    public static final DeferredHolder<MobEffect, MobEffect> SUMMONED_NECROMANCER =
            MOB_EFFECT_DEFERRED_REGISTER.register("summoned_necromancer",
                    () -> new SummonedNecromancerEffect(MobEffectCategory.BENEFICIAL, 372));

    public static final DeferredHolder<MobEffect, MobEffect> SUMMONED_WITHER_SKELETONS =
            MOB_EFFECT_DEFERRED_REGISTER.register("summoned_wither_skeletons",
                    () -> new SummonedWitherSkeletonsEffect(MobEffectCategory.BENEFICIAL, 963));

    public static final DeferredHolder<MobEffect, MobEffect> FORGOTTEN_SOLDIERS =
            MOB_EFFECT_DEFERRED_REGISTER.register("forgotten_soldiers",
                    () -> new ForgottenSoldiersEffect(MobEffectCategory.BENEFICIAL, 731));

    public static final DeferredHolder<MobEffect, MobEffect> DEATHPRIEST =
            MOB_EFFECT_DEFERRED_REGISTER.register("deathpriest",
                    () -> new DeathpriestEffect(MobEffectCategory.BENEFICIAL, 438));

    /**
     * The field name differs from the registry name: code refers to BOOMWITHER, while the saved id
     * is witherskeleton_explode.
     */
    public static final DeferredHolder<MobEffect, MobEffect> BOOMWITHER =
            MOB_EFFECT_DEFERRED_REGISTER.register("witherskeleton_explode",
                    () -> new WitherChargedEffect(MobEffectCategory.BENEFICIAL, 438));

    public static final DeferredHolder<MobEffect, MobEffect> LOST_ARCHERS =
            MOB_EFFECT_DEFERRED_REGISTER.register("lost_archers",
                    () -> new LostArchersEffect(MobEffectCategory.BENEFICIAL, 9121));

    public static final DeferredHolder<MobEffect, MobEffect> THE_UNYIELDING =
            MOB_EFFECT_DEFERRED_REGISTER.register("the_unyielding",
                    () -> new TheUnyieldingEffect(MobEffectCategory.BENEFICIAL, 2138)
                            .addAttributeModifier(AttributeRegistry.SPELL_RESIST, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "the_unyielding"), .1D, AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
                            .addAttributeModifier(Attributes.SCALE, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "the_unyielding"), .08D, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));

    public static final DeferredHolder<MobEffect, MobEffect> OSSEOUS_ARMOR =
            MOB_EFFECT_DEFERRED_REGISTER.register("osseous_armor",
                    () -> new OsseousArmorEffect(MobEffectCategory.BENEFICIAL, 901)
                            .addAttributeModifier(AttributeRegistry.SPELL_RESIST, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "osseous_armor"), .1D, AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
                            .addAttributeModifier(Attributes.ATTACK_DAMAGE, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "osseous_armor"), .1D, AttributeModifier.Operation.ADD_MULTIPLIED_BASE)
                            .addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "osseous_armor"), -.002D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                            .addAttributeModifier(Attributes.ARMOR, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "osseous_armor"), .1D, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));


    /**
     * This entry reuses the deathpriest effect class but is registered under its own name, so it
     * is a separate effect with its own modifiers. Movement speed gets a flat +0.002, so 0.1
     * becomes 0.102 at level I, and spell resist gains 5% of its base.
     */
    public static final DeferredHolder<MobEffect, MobEffect> SHADES_PROTECTION =
            MOB_EFFECT_DEFERRED_REGISTER.register("shades_protection",
                    () -> new DeathpriestEffect(MobEffectCategory.BENEFICIAL, 812)
                            .addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "shades_protection"), .002D, AttributeModifier.Operation.ADD_VALUE)
                            .addAttributeModifier(AttributeRegistry.SPELL_RESIST, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "shades_protection"), .05D, AttributeModifier.Operation.ADD_MULTIPLIED_BASE));
    /**
     * A flat -0.1 takes max health from 20 to 19.9 at level I. Attack speed is multiplied by 0.95
     * after the other modifiers, so 4.0 becomes 3.8.
     */
    public static final DeferredHolder<MobEffect, MobEffect> WASTING =
            MOB_EFFECT_DEFERRED_REGISTER.register("wasting",
                    () -> new MagicMobEffect(MobEffectCategory.HARMFUL, 93279)
                            .addAttributeModifier(Attributes.MAX_HEALTH, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "wasting"), -0.1D, AttributeModifier.Operation.ADD_VALUE)
                            .addAttributeModifier(Attributes.ATTACK_SPEED, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "wasting"), -0.05D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)

            );
    /**
     * At level I, spell resist is multiplied by 0.95 after all other modifiers, so 1.2 becomes
     * 1.14. Higher amplifiers deepen the cut because the amount scales with (amplifier + 1).
     */
    public static final DeferredHolder<MobEffect, MobEffect> MARROW_DRAIN =
            MOB_EFFECT_DEFERRED_REGISTER.register("marrow_drain",
                    () -> new MagicMobEffect(MobEffectCategory.HARMFUL, 93279)
                            .addAttributeModifier(AttributeRegistry.SPELL_RESIST, ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "marrow_drain"), -0.05D, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL)
                            );

}
