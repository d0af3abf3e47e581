/*
 * Contains JUnit tests that cast each necromancy spell from a real spell registry entry into a
 * stub ServerLevel and check the results. A caster, an allied husk and a hostile zombie are placed
 * before every test. cast() runs a spell, ticks the world ten times and returns the newly spawned
 * entities. Other tests check summon loyalty, saving and loading, unsummoning, stacked caster
 * effects, buffs, the scream area and raycast drains.
 */
package net.fennonor.nameless_necromancy;

import static net.fennonor.nameless_necromancy.registries.ENModEffectRegistry.*;
import static net.fennonor.nameless_necromancy.registries.ENSpellRegistry.*;
import static org.junit.jupiter.api.Assertions.*;

import io.redspace.ironsspellbooks.api.spells.*;
import io.redspace.ironsspellbooks.entity.mobs.IMagicSummon;

import java.util.List;
import java.util.function.*;

import net.fennonor.nameless_necromancy.entity.mobs.*;
import net.fennonor.nameless_necromancy.registries.*;
import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.*;

class SpellsAndSummonsTest {
    /**
     * Fields are rebuilt for each test method, so health and effects start fresh every time.
     */
    private final ServerLevel level = new ServerLevel();
    private final Player caster = new Player(level);
    /**
     * The husk counts as the caster's summon, so spells treat it as an ally.
     */
    private final Mob ally = new SummonedHusk(level, caster);
    private final Mob enemy = EntityType.ZOMBIE.create(level);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @BeforeEach
    void place() {
        ally.setPos(1, 0, 0);
        // At yaw 0 the caster faces positive z, so the zombie five blocks ahead is what the drains
        // and bone spears hit.
        enemy.setPos(0, 0, 5);
        List.of(caster, ally, enemy).forEach(level::addFreshEntity);
    }

    private List<Entity> cast(Supplier<AbstractSpell> spell, int spellLevel) {
        // Takes a snapshot so that only entities spawned by this cast are returned.
        List<Entity> before = level.getEntities();
        // Magic data is null. It works here because the spells shown above never read it.
        spell.get().onCast(level, spellLevel, caster, CastSource.SPELLBOOK, null);
        // Ten ticks let projectiles fly and deferred spawns appear before the result is collected.
        for (int i = 0; i < 10; i++) {
            level.tick();
        }
        return level.getEntities().stream().filter(e -> !before.contains(e)).toList();
    }

    private void assertSummoned(Supplier<AbstractSpell> spell, int spellLevel, Class<?> type, int count, float health, Holder<MobEffect> effect) {
        // The filter matches the exact class, so a subclass summon would not be counted.
        List<Entity> summons = cast(spell, spellLevel).stream().filter(e -> e.getClass() == type).toList();
        assertEquals(count, summons.size());
        for (Entity summon : summons) {
            assertSame(caster, ((IMagicSummon) summon).getSummoner());
            // Health must equal the exact value, which checks both the level-scaled maximum and
            // the heal to full.
            assertEquals(health, ((Mob) summon).getHealth());
            assertTrue(((Mob) summon).hasEffect(effect));
        }
    }

    private void assertHurtByCaster(LivingEntity target) {
        assertTrue(target.getHealth() < target.getMaxHealth());
        assertSame(caster, target.getLastDamageSource().getEntity());
        // Besides the caster being credited, the damage must use the mod's necrotic damage type.
        assertTrue(target.getLastDamageSource().is(ENDamageTypes.NECROTIC_MAGIC));
    }

    @Test
    void summoningSpellsRaiseTheirUndead() {
        assertSummoned(ENSpellRegistry.DEATHPRIEST, 3, Deathpriest.class, 1, 165, ENModEffectRegistry.DEATHPRIEST);
        assertSummoned(UNDEAD_HEALER, 2, Healer.class, 1, 24, SUMMONED_NECROMANCER);
        // Level 2 gives 30 + 2 × 5 = 40 health.
        assertSummoned(ENSpellRegistry.KNIGHTLY_GUARD, 2, SummonedKnight.class, 1, 40, ENModEffectRegistry.KNIGHTLY_GUARD);
        assertSummoned(RAISE_NECROMANCER, 1, SummonedNecromancer.class, 1, 44, SUMMONED_NECROMANCER);
        // Level 3 gives 80 + 3 × 10 = 110 health.
        assertSummoned(UNYIELDING, 3, UnyieldingKnight.class, 1, 110, THE_UNYIELDING);
        assertSummoned(FORGOTTEN, 1, SummonedHusk.class, 1, 20, FORGOTTEN_SOLDIERS);
        // One skeleton spell at level 4 yields three wither skeletons at 28 health. At level 1 the
        // same spell yields a single stray.
        assertSummoned(SKELETON, 4, SummonedWitherSkeleton.class, 3, 28, BOOMWITHER);
        assertSummoned(SKELETON, 1, SummonedStray.class, 1, 22, LOST_ARCHERS);
        // Caster effects from earlier casts must still be active after all the later ones.
        assertTrue(caster.hasEffect(ENModEffectRegistry.KNIGHTLY_GUARD) && caster.hasEffect(SUMMONED_WITHER_SKELETONS));
    }

    @Test
    void summonsObeyTheirOwner() {
        List<BiFunction<Level, LivingEntity, Mob>> makers = List.of(SummonedNecromancer::new, Healer::new, Deathpriest::new, SummonedKnight::new,
                UnyieldingKnight::new, SummonedWitherSkeleton::new, SummonedStray::new, SummonedBogged::new, SummonedHusk::new, SummonedDrowned::new);
        for (var maker : makers) {
            Mob summon = maker.apply(level, caster);
            // Each summon must count the caster and the caster's other summons as allies, but not
            // the zombie.
            assertTrue(summon.isAlliedTo(caster) && summon.isAlliedTo(ally));
            assertFalse(summon.isAlliedTo(enemy));
            // Damage from the owner is refused, while the same damage from an enemy lands.
            assertFalse(summon.hurt(SCREAM.get().getDamageSource(caster), 5));
            assertTrue(summon.hurt(SCREAM.get().getDamageSource(enemy), 5));
            Player victim = new Player(level);
            assertTrue(summon.doHurtTarget(victim));
            // Melee hits by a summon are credited to its summoner.
            assertSame(caster, victim.getLastDamageSource().getEntity());
            CompoundTag tag = new CompoundTag();
            summon.addAdditionalSaveData(tag);
            Mob loaded = (Mob) summon.getType().create(level);
            // The summoner must survive a save to an NBT tag and a load back.
            loaded.readAdditionalSaveData(tag);
            assertSame(caster, ((IMagicSummon) loaded).getSummoner());
            level.addFreshEntity(summon);
            ((IMagicSummon) summon).onUnSummon();
            assertTrue(summon.isRemoved());
        }
        Mob orphan = new SummonedHusk(level, null);
        // A summon with no owner is allied to no one.
        assertFalse(orphan.isAlliedTo(caster));
        IMagicSummon onClient = new SummonedHusk(new Level(true), caster);
        // On a client-side level, onUnSummon must leave the entity in place.
        onClient.onUnSummon();
        assertFalse(((Entity) onClient).isRemoved());
    }

    @Test
    void leavingSummonsLowerTheCastersStep() {
        Entity healer = cast(UNDEAD_HEALER, 1).get(0), necromancer = cast(RAISE_NECROMANCER, 1).get(0);
        // 99 damage kills the healer.
        healer.hurt(SCREAM.get().getDamageSource(enemy), 99);
        // After two casts, one summon leaving must lower the shared effect to amplifier 0, and the
        // second departure must remove the effect entirely.
        assertEquals(0, caster.getEffect(SUMMONED_NECROMANCER).getAmplifier());
        ((IMagicSummon) necromancer).onUnSummon();
        assertFalse(caster.hasEffect(SUMMONED_NECROMANCER));
    }

    @Test
    void buffsGrowWithLevel() {
        cast(SHADE, 3);
        cast(ENSpellRegistry.OSSEOUS_ARMOR, 1);
        // The amplifier is level minus one, so level 3 gives 2 and level 1 gives 0.
        assertEquals(2, caster.getEffect(SHADES_PROTECTION).getAmplifier());
        assertEquals(0, caster.getEffect(ENModEffectRegistry.OSSEOUS_ARMOR).getAmplifier());
    }

    @Test
    void screamWastesEnemiesOnly() {
        cast(SCREAM, 2);
        // A radius of 8 at level 2 reaches the zombie at distance 5 and gives it amplifier 1.
        assertEquals(1, enemy.getEffect(WASTING).getAmplifier());
        // The caster and its husk are inside the radius but must stay clear.
        assertFalse(caster.hasEffect(WASTING) || ally.hasEffect(WASTING));
    }

    @Test
    void drainsHitTheEntityLookedAt() {
        caster.setHealth(10);
        cast(SOUL_DRAIN, 1);
        assertHurtByCaster(enemy);
        // Soul drain at level 1 deals 6 and heals half, so 10 becomes 13.
        assertEquals(13, caster.getHealth());
        cast(MARROW, 2);
        assertEquals(1, enemy.getEffect(MARROW_DRAIN).getAmplifier());
        // Yaw 180 faces negative z, away from the zombie, so both drains must miss and its health
        // must stay the same.
        caster.setYRot(180);
        float health = enemy.getHealth();
        cast(MARROW, 2);
        cast(SOUL_DRAIN, 1);
        assertEquals(health, enemy.getHealth());
    }

    @Test
    void boneSpearsHitWhatTheyMeet() {
        cast(BONE_SPEAR, 2);
        assertHurtByCaster(enemy);
        // A level 2 bone spear deals 10 damage.
        assertEquals(enemy.getMaxHealth() - 10, enemy.getHealth());
        // Only the caster, husk and zombie remain, so the spear has been removed after its hit.
        assertEquals(3, level.getEntities().size());
        cast(STORM, 1);
        // The storm adds 6 more damage, bringing the total to 16, and it spares both the ally and
        // the caster.
        assertEquals(enemy.getMaxHealth() - 16, enemy.getHealth());
        assertEquals(ally.getMaxHealth(), ally.getHealth());
        assertEquals(caster.getMaxHealth(), caster.getHealth());
    }
}
