/*
 * Registers the mod's spells in the spellbook library's spell registry through a deferred register
 * keyed by each spell's own name. Every spell object is constructed eagerly while this class
 * initialises, and registerSpell wraps it in a supplier that hands back that same instance.
 * Calling register(eventBus) loads the class, which queues all spells, and then attaches the
 * register to the mod bus so the entries are created when the registry event fires.
 */
package net.fennonor.nameless_necromancy.registries;

import io.redspace.ironsspellbooks.api.registry.SpellRegistry;
import io.redspace.ironsspellbooks.api.spells.AbstractSpell;
import io.redspace.ironsspellbooks.api.spells.AutoSpellConfig;

import java.util.function.Supplier;

import net.fennonor.nameless_necromancy.spells.BoneBarrageSpell;
import net.fennonor.nameless_necromancy.spells.BoneStormSpell;
import net.fennonor.nameless_necromancy.spells.CallForgottenSoldiersSpell;
import net.fennonor.nameless_necromancy.spells.CallNecromancerSpell;
import net.fennonor.nameless_necromancy.spells.ConjureTheForsakenOnesSpell;
import net.fennonor.nameless_necromancy.spells.ConjureTheUnyieldingSpell;
import net.fennonor.nameless_necromancy.spells.ConjureUndeadPriest;
import net.fennonor.nameless_necromancy.spells.DebilitatingScreamSpell;
import net.fennonor.nameless_necromancy.spells.KnightlyGuardSpell;
import net.fennonor.nameless_necromancy.spells.MarrowDrainSpell;
import net.fennonor.nameless_necromancy.spells.OsseousArmorSpell;
import net.fennonor.nameless_necromancy.spells.ReleaseDeathpriestSpell;
import net.fennonor.nameless_necromancy.spells.ShadeCloakSpell;
import net.fennonor.nameless_necromancy.spells.SoulDrainSpell;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@SuppressWarnings("unused")
@AutoSpellConfig
public class ENSpellRegistry {
    /**
     * Uses the library's spell registry key, so the entries land in that registry under the
     * nameless_necromancy namespace.
     */
    public static final DeferredRegister<AbstractSpell> SPELLS = DeferredRegister.create(SpellRegistry.SPELL_REGISTRY_KEY, "nameless_necromancy");


    /**
     * The registry name comes from getSpellName(), so two spells reporting the same name would be
     * rejected as a duplicate registration. The lambda captures the already-built spell, so get()
     * returns the identical object every time.
     */
    public static DeferredHolder<AbstractSpell, AbstractSpell> registerSpell(AbstractSpell spell) {
        return SPELLS.register(spell.getSpellName(), () -> spell);
    }

    /**
     * Ids come from each spell's getSpellName(), not from the field name; for example, BONE_SPEAR
     * holds a BoneBarrageSpell. The fields expose only Supplier, and resolving one before
     * registration has run fails.
     */
    public static final Supplier<AbstractSpell> KNIGHTLY_GUARD = registerSpell(new KnightlyGuardSpell());
    public static final Supplier<AbstractSpell> BONE_SPEAR = registerSpell(new BoneBarrageSpell());
    public static final Supplier<AbstractSpell> RAISE_NECROMANCER = registerSpell(new CallNecromancerSpell());
    public static final Supplier<AbstractSpell> SCREAM = registerSpell(new DebilitatingScreamSpell());
    public static final Supplier<AbstractSpell> FORGOTTEN = registerSpell(new CallForgottenSoldiersSpell());
    public static final Supplier<AbstractSpell> MARROW = registerSpell(new MarrowDrainSpell());
    public static final Supplier<AbstractSpell> DEATHPRIEST = registerSpell(new ReleaseDeathpriestSpell());
    public static final Supplier<AbstractSpell> SHADE = registerSpell(new ShadeCloakSpell());
    public static final Supplier<AbstractSpell> UNYIELDING = registerSpell(new ConjureTheUnyieldingSpell());
    public static final Supplier<AbstractSpell> OSSEOUS_ARMOR = registerSpell(new OsseousArmorSpell());
    public static final Supplier<AbstractSpell> SOUL_DRAIN = registerSpell(new SoulDrainSpell());
    public static final Supplier<AbstractSpell> STORM = registerSpell(new BoneStormSpell());
    public static final Supplier<AbstractSpell> SKELETON = registerSpell(new ConjureTheForsakenOnesSpell());
    public static final Supplier<AbstractSpell> UNDEAD_HEALER = registerSpell(new ConjureUndeadPriest());

    /**
     * Run this once with the mod bus. The static fields above are already initialised by then,
     * because invoking this method first loads the class.
     */
    public static void register(IEventBus eventBus) {
        SPELLS.register(eventBus);
    }


}
