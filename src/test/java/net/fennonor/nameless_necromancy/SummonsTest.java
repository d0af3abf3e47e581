package net.fennonor.nameless_necromancy;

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

class SummonsTest {
    private final ServerLevel level = new ServerLevel();
    private final Player caster = new Player(level);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    private List<Mob> cast(Supplier<AbstractSpell> spell, int spellLevel) {
        level.addFreshEntity(caster);
        List<Entity> before = level.getEntities();
        spell.get().onCast(level, spellLevel, caster, CastSource.SPELLBOOK, null);
        return level.getEntities().stream().filter(e -> !before.contains(e)).map(Mob.class::cast).toList();
    }

    private void assertSummoned(Supplier<AbstractSpell> spell, int spellLevel, Class<?> type, int count, float health, Holder<MobEffect> effect) {
        List<Mob> summons = cast(spell, spellLevel).stream().filter(e -> e.getClass() == type).toList();
        assertEquals(count, summons.size());
        for (Mob summon : summons) {
            assertSame(caster, ((IMagicSummon) summon).getSummoner());
            assertEquals(health, summon.getMaxHealth());
            assertEquals(health, summon.getHealth());
            assertEquals(caster.position(), summon.position());
            assertTrue(summon.hasEffect(effect));
        }
    }

    @Test
    void summoningSpellsRaiseTheirUndead() {
        assertSummoned(ENSpellRegistry.DEATHPRIEST, 3, Deathpriest.class, 1, 165, ENModEffectRegistry.DEATHPRIEST);
        assertSummoned(ENSpellRegistry.UNDEAD_HEALER, 2, Healer.class, 1, 24, ENModEffectRegistry.SUMMONED_NECROMANCER);
        assertSummoned(ENSpellRegistry.KNIGHTLY_GUARD, 2, SummonedKnight.class, 1, 40, ENModEffectRegistry.KnightlyGuardEffect);
        assertSummoned(ENSpellRegistry.RAISE_NECROMANCER, 1, SummonedNecromancer.class, 1, 44, ENModEffectRegistry.SUMMONED_NECROMANCER);
        assertSummoned(ENSpellRegistry.DOOM, 3, UnyieldingKnight.class, 1, 110, ENModEffectRegistry.THE_UNYIELDING);
        assertSummoned(ENSpellRegistry.FORGOTTEN, 1, SummonedHusk.class, 1, 20, ENModEffectRegistry.FORGOTTEN_SOLDIERS);
        assertSummoned(ENSpellRegistry.FORGOTTEN, 3, SummonedDrowned.class, 1, 24, ENModEffectRegistry.FORGOTTEN_SOLDIERS);
        assertEquals(1, caster.getEffect(ENModEffectRegistry.FORGOTTEN_SOLDIERS).getAmplifier());
        assertSummoned(ENSpellRegistry.SKELETON, 4, SummonedWitherSkeleton.class, 3, 28, ENModEffectRegistry.BOOMWITHER);
        assertSummoned(ENSpellRegistry.SKELETON, 1, SummonedStray.class, 1, 22, ENModEffectRegistry.LOST_ARCHERS);
        assertSummoned(ENSpellRegistry.SKELETON, 1, SummonedBogged.class, 1, 22, ENModEffectRegistry.LOST_ARCHERS);
        assertTrue(caster.hasEffect(ENModEffectRegistry.KnightlyGuardEffect) && caster.hasEffect(ENModEffectRegistry.SUMMONED_WITHER_SKELETONS));
        assertFalse(caster.hasEffect(ENModEffectRegistry.DEATHPRIEST));
    }

    @Test
    void summonsObeyTheirOwner() {
        List<BiFunction<Level, LivingEntity, Mob>> makers = List.of(SummonedNecromancer::new, Healer::new, Deathpriest::new, SummonedKnight::new,
                UnyieldingKnight::new, SummonedWitherSkeleton::new, SummonedStray::new, SummonedBogged::new, SummonedHusk::new, SummonedDrowned::new);
        level.addFreshEntity(caster);
        Player stranger = new Player(level);
        Mob sibling = new SummonedHusk(level, caster);
        for (var maker : makers) {
            Mob summon = maker.apply(level, caster);
            assertTrue(summon.isAlliedTo(caster) && summon.isAlliedTo(sibling));
            assertFalse(summon.isAlliedTo(stranger));
            assertFalse(summon.hurt(ENSpellRegistry.SCREAM.get().getDamageSource(caster), 5));
            assertTrue(summon.hurt(ENSpellRegistry.SCREAM.get().getDamageSource(stranger), 5));
            Player victim = new Player(level);
            assertTrue(summon.doHurtTarget(victim));
            assertSame(caster, victim.getLastDamageSource().getEntity());
            CompoundTag tag = new CompoundTag();
            summon.addAdditionalSaveData(tag);
            Mob loaded = (Mob) summon.getType().create(level);
            loaded.readAdditionalSaveData(tag);
            assertSame(caster, ((IMagicSummon) loaded).getSummoner());
            level.addFreshEntity(summon);
            ((IMagicSummon) summon).onUnSummon();
            assertTrue(summon.isRemoved());
        }
        Mob orphan = new SummonedHusk(level, null);
        assertNull(((IMagicSummon) orphan).getSummoner());
        assertFalse(orphan.isAlliedTo(caster));
        IMagicSummon onClient = new SummonedHusk(new Level(true), caster);
        onClient.onUnSummon();
        assertFalse(((Entity) onClient).isRemoved());
    }
}
