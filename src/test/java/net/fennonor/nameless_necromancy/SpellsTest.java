package net.fennonor.nameless_necromancy;

import static org.junit.jupiter.api.Assertions.*;

import io.redspace.ironsspellbooks.api.spells.*;

import java.util.function.Supplier;

import net.fennonor.nameless_necromancy.entity.mobs.SummonedHusk;
import net.fennonor.nameless_necromancy.registries.*;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.*;

class SpellsTest {
    private final ServerLevel level = new ServerLevel();
    private final Player caster = new Player(level);
    private final Mob ally = new SummonedHusk(level, caster);
    private final Mob enemy = EntityType.ZOMBIE.create(level);

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @BeforeEach
    void place() {
        ally.setPos(1, 0, 0);
        enemy.setPos(0, 0, 5);
        level.addFreshEntity(caster);
        level.addFreshEntity(ally);
        level.addFreshEntity(enemy);
    }

    private void cast(Supplier<AbstractSpell> spell, int spellLevel) {
        spell.get().onCast(level, spellLevel, caster, CastSource.SPELLBOOK, null);
        for (int i = 0; i < 10; i++) {
            level.tick();
        }
    }

    private void assertHurtByCaster(LivingEntity target) {
        assertTrue(target.getHealth() < target.getMaxHealth());
        assertSame(caster, target.getLastDamageSource().getEntity());
        assertTrue(target.getLastDamageSource().is(ENDamageTypes.NECROTIC_MAGIC));
    }

    @Test
    void buffsGrowWithLevel() {
        cast(ENSpellRegistry.SHADE, 3);
        cast(ENSpellRegistry.OSSEOUS_ARMOR, 1);
        assertEquals(2, caster.getEffect(ENModEffectRegistry.SHADES_PROTECTION).getAmplifier());
        assertEquals(0, caster.getEffect(ENModEffectRegistry.OSSEOUS_ARMOR).getAmplifier());
    }

    @Test
    void screamWastesEnemiesOnly() {
        cast(ENSpellRegistry.SCREAM, 2);
        assertEquals(1, enemy.getEffect(ENModEffectRegistry.WASTING).getAmplifier());
        assertFalse(caster.hasEffect(ENModEffectRegistry.WASTING) || ally.hasEffect(ENModEffectRegistry.WASTING));
    }

    @Test
    void marrowDrainHitsTheEntityLookedAt() {
        cast(ENSpellRegistry.MARROW, 2);
        assertHurtByCaster(enemy);
        assertEquals(1, enemy.getEffect(ENModEffectRegistry.MARROW_DRAIN).getAmplifier());
        caster.setYRot(180);
        float health = enemy.getHealth();
        cast(ENSpellRegistry.MARROW, 2);
        assertEquals(health, enemy.getHealth());
    }

    @Test
    void soulDrainHealsTheCaster() {
        caster.setHealth(10);
        cast(ENSpellRegistry.FRACTURE, 1);
        assertHurtByCaster(enemy);
        assertEquals(13, caster.getHealth());
    }

    @Test
    void boneSpearsHitWhatTheyMeet() {
        cast(ENSpellRegistry.BONE_SPEAR, 2);
        assertHurtByCaster(enemy);
        assertEquals(enemy.getMaxHealth() - 10, enemy.getHealth());
        assertEquals(caster.getMaxHealth(), caster.getHealth());
        assertEquals(3, level.getEntities().size());
    }

    @Test
    void boneStormFallsOnEnemies() {
        cast(ENSpellRegistry.STORM, 1);
        assertHurtByCaster(enemy);
        assertEquals(ally.getMaxHealth(), ally.getHealth());
        assertEquals(caster.getMaxHealth(), caster.getHealth());
    }
}
