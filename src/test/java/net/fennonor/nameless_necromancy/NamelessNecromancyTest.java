/*
 * Contains JUnit tests that load the mod through ModLoader and then check its registrations. They
 * cover registry sizes, default mob attack damage, client renderers, the creative tab, item stats,
 * data generation, the raise-dead mixin, effect attribute changes, wither explosions, counterspell
 * cancelling and Kings Grace targeting. Each test gets a fresh ServerLevel, and the helpers build
 * players carrying a chosen effect or read classpath resources.
 */
package net.fennonor.nameless_necromancy;

import static net.fennonor.nameless_necromancy.registries.ENAttributeRegistry.*;
import static net.fennonor.nameless_necromancy.registries.ENEntityRegistry.*;
import static net.fennonor.nameless_necromancy.registries.ENModEffectRegistry.*;
import static net.fennonor.nameless_necromancy.registries.ENModItems.*;
import static org.junit.jupiter.api.Assertions.*;

import io.redspace.ironsspellbooks.api.events.CounterSpellEvent;
import io.redspace.ironsspellbooks.api.registry.*;
import io.redspace.ironsspellbooks.api.spells.*;
import io.redspace.ironsspellbooks.item.*;

import java.nio.file.*;
import java.util.List;
import java.util.function.Supplier;

import net.fennonor.nameless_necromancy.entity.armor.NamelessArmorModel;
import net.fennonor.nameless_necromancy.entity.mobs.*;
import net.fennonor.nameless_necromancy.entity.spells.bone_spear.*;
import net.fennonor.nameless_necromancy.item.ModCreativeModeTabs;
import net.fennonor.nameless_necromancy.item.armor.NamelessArmorItem;
import net.fennonor.nameless_necromancy.mixin.RaiseDeadChange;
import net.fennonor.nameless_necromancy.registries.*;
import net.fennonor.nameless_necromancy.setup.ClientSetup;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.*;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.NeoForge;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

/**
 * The raw casts on registry keys and renderer types are what need these warnings suppressed.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
class NamelessNecromancyTest {
    // JUnit makes a new instance for each test method, so no test sees entities or explosions left
    // by another.
    private final ServerLevel level = new ServerLevel();

    // This runs once before any test and must be static under JUnit's default per-method
    // lifecycle.
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    // A null effect gives a plain player. Otherwise the effect lasts 200 ticks, long enough for
    // the immediate checks, at the given amplifier.
    private Player player(Holder<MobEffect> effect, int amplifier) {
        Player player = new Player(level);
        if (effect != null) {
            player.addEffect(new MobEffectInstance(effect, 200, amplifier));
        }
        return player;
    }

    // A missing resource makes getResourceAsStream return null, so the test fails with a
    // NullPointerException. Bytes are decoded with the platform default charset.
    private String resource(String path) throws Exception {
        return new String(getClass().getResourceAsStream(path).readAllBytes());
    }

    @Test
    void loaderBindsEveryRegister() {
        List<ResourceKey<? extends Registry<?>>> keys = List.of(Registries.ATTRIBUTE, Registries.MOB_EFFECT, Registries.ITEM, Registries.ENTITY_TYPE,
                SpellRegistry.SPELL_REGISTRY_KEY, Registries.CREATIVE_MODE_TAB, SchoolRegistry.SCHOOL_REGISTRY_KEY);
        // Expected entry counts, in key order, are 1 attribute, 12 effects, 9 items, 11 entity
        // types, 14 spells, 1 creative tab and 1 school. The raw cast lets wildcard keys reach
        // Registry.get.
        assertEquals(List.of(1, 12, 9, 11, 14, 1, 1), keys.stream().map(key -> Registry.get((ResourceKey) key).keySet().size()).toList());
    }

    @Test
    void mobsGetTheirAttributes() {
        List<Supplier<? extends EntityType<? extends LivingEntity>>> types = List.of(ENEntityRegistry.SUMMONED_NECROMANCER, HEALER, ENEntityRegistry.DEATHPRIEST,
                SUMMONED_KNIGHT, UNYIELDING_KNIGHT, SUMMONED_WITHER_SKELETON, SUMMONED_STRAY, SUMMONED_BOGGED, SUMMONED_HUSK, SUMMONED_DROWNED);
        // These are default attack damage values for freshly created mobs, matched by position.
        // For example, the summoned knight has 8.0 and the unyielding knight 10.0. Spell casts
        // overwrite these with spell power.
        assertEquals(List.of(6.0, 6.0, 6.0, 8.0, 10.0, 5.0, 3.0, 3.0, 4.0, 4.0), types.stream().map(type -> type.get().create(level).getAttributeValue(Attributes.ATTACK_DAMAGE)).toList());
        // Players must also carry the necrotic spell power attribute, or the gear modifiers tested
        // below would have nothing to act on.
        assertTrue(DefaultAttributes.getSupplier(EntityType.PLAYER).hasAttribute(NECROTIC_MAGIC_SPELL_POWER));
    }

    @Test
    void clientSetupRegistersRenderers() {
        var renderers = ModLoader.getRenderers().getRenderers();
        // Exactly eleven entity renderers are expected from client setup.
        assertEquals(11, renderers.size());
        // A renderer is built from a fresh context to check that the bone spear pairs its own
        // renderer with its own geo model.
        var spear = (GeoEntityRenderer<?>) renderers.get(BONE_SPEAR.get()).create(new EntityRendererProvider.Context());
        assertTrue(spear instanceof Bone_SpearRenderer && spear.getGeoModel() instanceof Bone_SpearModel);
        assertTrue(CuriosRendererRegistry.getRenderer(PUTRID_SPELLBOOK.get()).isPresent());
        // Only the spellbook gets a curio renderer. The staff must have none.
        assertTrue(CuriosRendererRegistry.getRenderer(NECROTIC_STAFF.get()).isEmpty());
        // Both client classes must stay unsubscribed on a dedicated server, so client-only
        // rendering code never loads there.
        assertFalse(ModLoader.subscribes(ClientSetup.class, Dist.DEDICATED_SERVER) || ModLoader.subscribes(ClientSetup.ClientModEvents.class, Dist.DEDICATED_SERVER));
    }

    @Test
    void creativeTabListsTheItemsInOrder() {
        var tab = ModCreativeModeTabs.PUTRID_CREATIVE_TAB.get();
        // The spellbook doubles as the tab icon.
        assertSame(PUTRID_SPELLBOOK.get(), tab.getIconItem().getItem());
        // Order matters here. Boots come before leggings, chestplate and helmet, the reverse of
        // the armor list in itemsCarryTheirGear.
        assertEquals(List.of(PUTRID_SPELLBOOK.get(), NECROTIC_STAFF.get(), NECROTIC_UPGRADE_ORB.get(), NECRO_RUNE.get(), NAMELESS_BOOTS.get(),
                NAMELESS_LEGGINGS.get(), NAMELESS_CHESTPLATE.get(), NAMELESS_HELMET.get()), tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void itemsCarryTheirGear() {
        // The spellbook has 10 slots and three default attribute modifiers.
        assertEquals(10, ((SpellBook) PUTRID_SPELLBOOK.get()).getMaxSpellSlots());
        assertEquals(3, PUTRID_SPELLBOOK.get().getDefaultAttributeModifiers().modifiers().size());
        // The staff must add exactly 0.15 necrotic spell power among its modifiers.
        assertTrue(NECROTIC_STAFF.get().getDefaultAttributeModifiers().modifiers().stream()
                .anyMatch(e -> e.attribute() == NECROTIC_MAGIC_SPELL_POWER && e.modifier().amount() == .15));
        assertSame(NECROTIC_MAGIC_SPELL_POWER, ((UpgradeOrbItem) NECROTIC_UPGRADE_ORB.get()).getUpgradeType().getAttribute());
        List<Item> armor = List.of(NAMELESS_HELMET.get(), NAMELESS_CHESTPLATE.get(), NAMELESS_LEGGINGS.get(), NAMELESS_BOOTS.get());
        // Expected durabilities run helmet 407, chestplate 592, leggings 555, boots 481.
        assertEquals(List.of(407, 592, 555, 481), armor.stream().map(Item::getMaxDamage).toList());
        NamelessArmorItem helmet = (NamelessArmorItem) armor.get(0);
        assertSame(NECROTIC_MAGIC_SPELL_POWER, helmet.getDefaultAttributeModifiers().modifiers().get(0).attribute());
        NamelessArmorModel model = (NamelessArmorModel) helmet.supplyRenderer().getGeoModel();
        // The armor model path must resolve to a real file under the mod's assets folder, or the
        // armor would render without geometry.
        assertNotNull(getClass().getResource("/assets/nameless_necromancy/" + model.getModelResource(helmet).getPath()));
    }

    @Test
    void dataRunWritesTheDamageType(@TempDir Path dir) throws Exception {
        // Runs the data generator into a temporary directory.
        ModLoader.main(new String[] {"data", dir.toString()});
        String json = Files.readString(dir.resolve("data/nameless_necromancy/damage_type/necrotic_magic.json"));
        // The generated file must match this text exactly, including two-space indentation and the
        // trailing newline.
        assertEquals("{\n  \"message_id\": \"necrotic_magic\",\n  \"scaling\": \"when_caused_by_living_non_player\",\n  \"exhaustion\": 0.0\n}\n", json);
        // Comparing with the checked-in copy keeps the shipped damage type JSON in step with the
        // generator.
        assertEquals(json, resource("/data/nameless_necromancy/damage_type/necrotic_magic.json"));
    }

    @Test
    void raiseDeadMovesToNecromancy() throws Exception {
        // The mixin keeps Iron's raise_dead id but reports the necromancy school.
        RaiseDeadChange spell = new RaiseDeadChange();
        assertEquals("irons_spellbooks:raise_dead", spell.getSpellResource().toString());
        assertSame(ENSchoolRegistry.NECROMANCY.get(), spell.getSchoolType());
        assertEquals(CastType.LONG, spell.getCastType());
        assertEquals(SpellRarity.RARE, spell.getDefaultConfig().minRarity);
        assertEquals(6, spell.getMaxLevel());
        assertEquals(180, spell.getDefaultConfig().cooldownInSeconds);
        // The mixin only takes effect if the mixin config lists it.
        assertTrue(resource("/nameless_necromancy.mixins.json").contains("\"RaiseDeadChange\""));
    }

    @Test
    void effectsChangeAttributesAsWritten() {
        // Each value is checked within a tolerance. WASTING at amplifier 0 takes 20 max health
        // down to 19.9.
        assertEquals(19.9, player(WASTING, 0).getMaxHealth(), 1e-5);
        assertEquals(0.6986, player(OSSEOUS_ARMOR, 0).getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(0.702, player(SHADES_PROTECTION, 0).getAttributeValue(Attributes.MOVEMENT_SPEED), 1e-9);
        assertEquals(1.08, player(THE_UNYIELDING, 0).getAttributeValue(Attributes.SCALE), 1e-9);
        // MARROW_DRAIN at amplifier 1 lowers spell resist from its default 1.0 to 0.9.
        assertEquals(0.9, player(MARROW_DRAIN, 1).getAttributeValue(AttributeRegistry.SPELL_RESIST), 1e-9);
    }

    @Test
    void witherChargedMobBurstsOnlyWhenKilled() {
        // Both skeletons carry BOOMWITHER. Only the one killed by damage may explode, and a
        // discard must not trigger it.
        Mob killed = new SummonedWitherSkeleton(level, null), discarded = new SummonedWitherSkeleton(level, null);
        killed.setPos(1, 2, 3);
        killed.addEffect(new MobEffectInstance(BOOMWITHER, 200, 0));
        discarded.addEffect(new MobEffectInstance(BOOMWITHER, 200, 0));
        killed.hurt(ENSpellRegistry.SCREAM.get().getDamageSource(null), 100);
        discarded.discard();
        assertEquals(1, level.explosions.size());
        // The single explosion sits at y = 2 + 1.9 × 1.5, which is 4.85, above the killed mob's
        // position.
        assertEquals(2 + 1.9f * 1.5f, level.explosions.get(0).y, 1e-5);
    }

    @Test
    void wardingEffectsCancelCounterspells() {
        for (var effect : List.of(ENModEffectRegistry.DEATHPRIEST, SHADES_PROTECTION, THE_UNYIELDING)) {
            // Each of the three warding effects must cancel a counterspell aimed at the player.
            assertTrue(NeoForge.EVENT_BUS.post(new CounterSpellEvent(null, player(effect, 0))).isCanceled());
        }
        assertFalse(NeoForge.EVENT_BUS.post(new CounterSpellEvent(null, player(null, 0))).isCanceled());
        // Neither a player without an effect nor a non-player bone spear cancels the event.
        assertFalse(NeoForge.EVENT_BUS.post(new CounterSpellEvent(null, new Bone_SpearEntity(level, null))).isCanceled());
    }

    @Test
    void kingsGraceTurnsUndeadAway() {
        Player wearer = player(null, 0), other = player(null, 0);
        // Kings Grace goes into necklace slot 0 of the wearer's curios inventory.
        CuriosApi.getCuriosInventory(wearer).orElseThrow().setEquippedCurio("necklace", 0, new ItemStack(KINGS_GRACE.get()));
        Mob zombie = EntityType.ZOMBIE.create(level), knight = new SummonedKnight(level, null);
        // The zombie first targets the other player, so the test can show that the later switch to
        // the wearer is refused.
        zombie.setTarget(other);
        zombie.setTarget(wearer);
        knight.setTarget(wearer);
        assertSame(other, zombie.getTarget());
        // The caster's own summoned knight is not turned away, so Kings Grace only affects mobs
        // that are not summons.
        assertSame(wearer, knight.getTarget());
    }
}
