package net.fennonor.nameless_necromancy;

import static org.junit.jupiter.api.Assertions.*;

import io.redspace.ironsspellbooks.api.events.CounterSpellEvent;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;

import net.fennonor.nameless_necromancy.entity.mobs.*;
import net.fennonor.nameless_necromancy.entity.spells.bone_spear.Bone_SpearEntity;
import net.fennonor.nameless_necromancy.registries.*;
import net.minecraft.core.Holder;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.*;

import top.theillusivec4.curios.api.CuriosApi;

class EffectsAndEventsTest {
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    private Player player(Holder<MobEffect> effect, int amplifier) {
        Player player = new Player(level);
        player.getAttributes().getInstance(Attributes.MOVEMENT_SPEED).setBaseValue(0.1);
        if (effect != null) {
            player.addEffect(new MobEffectInstance(effect, 200, amplifier));
        }
        return player;
    }

    @Test
    void effectsChangeAttributesAsWritten() {
        assertEquals(19.9, player(ENModEffectRegistry.WASTING, 0).getMaxHealth(), 1e-5);
        assertEquals(19.8, player(ENModEffectRegistry.WASTING, 1).getMaxHealth(), 1e-5);
        assertEquals(0.0998, player(ENModEffectRegistry.OSSEOUS_ARMOR, 0).getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(2.4, player(ENModEffectRegistry.OSSEOUS_ARMOR, 1).getAttributeValue(Attributes.ATTACK_DAMAGE), 1e-9);
        assertEquals(0.102, player(ENModEffectRegistry.SHADES_PROTECTION, 0).getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(1.08, player(ENModEffectRegistry.THE_UNYIELDING, 0).getAttributeValue(Attributes.SCALE), 1e-9);
        assertEquals(0.9, player(ENModEffectRegistry.MARROW_DRAIN, 1).getAttributeValue(AttributeRegistry.SPELL_RESIST), 1e-9);
        Player again = player(ENModEffectRegistry.WASTING, 2);
        again.addEffect(new MobEffectInstance(ENModEffectRegistry.WASTING, 200, 0));
        assertEquals(19.9, again.getMaxHealth(), 1e-5);
    }

    @Test
    void witherChargedMobBurstsOnlyWhenKilled() {
        for (boolean killed : new boolean[] {true, false}) {
            ServerLevel world = new ServerLevel();
            SummonedWitherSkeleton skeleton = new SummonedWitherSkeleton(world, null);
            skeleton.setPos(1, 2, 3);
            skeleton.addEffect(new MobEffectInstance(ENModEffectRegistry.BOOMWITHER, 200, 0));
            if (killed) {
                skeleton.hurt(ENSpellRegistry.SCREAM.get().getDamageSource(null), 100);
                assertEquals(1, world.explosions.size());
                assertEquals(2 + 1.9f * 1.5f, world.explosions.get(0).y, 1e-5);
            } else {
                skeleton.discard();
                assertTrue(world.explosions.isEmpty());
            }
        }
    }

    @Test
    void wardingEffectsCancelCounterspells() {
        for (var effect : java.util.List.of(ENModEffectRegistry.DEATHPRIEST, ENModEffectRegistry.SHADES_PROTECTION, ENModEffectRegistry.THE_UNYIELDING)) {
            assertTrue(NeoForge.EVENT_BUS.post(new CounterSpellEvent(null, player(effect, 0))).isCanceled());
        }
        assertFalse(NeoForge.EVENT_BUS.post(new CounterSpellEvent(null, player(null, 0))).isCanceled());
        assertFalse(NeoForge.EVENT_BUS.post(new CounterSpellEvent(null, new Bone_SpearEntity(level, null))).isCanceled());
    }

    @Test
    void kingsGraceTurnsUndeadAway() {
        Player wearer = player(null, 0);
        Player other = player(null, 0);
        CuriosApi.getCuriosInventory(wearer).orElseThrow().setEquippedCurio("necklace", 0, new ItemStack(ENModItems.KINGS_GRACE.get()));
        Mob zombie = EntityType.ZOMBIE.create(level);
        zombie.setTarget(other);
        zombie.setTarget(wearer);
        assertSame(other, zombie.getTarget());
        Mob knight = new SummonedKnight(level, null);
        knight.setTarget(wearer);
        assertSame(wearer, knight.getTarget());
        zombie.setTarget(null);
        assertNull(zombie.getTarget());
    }
}
