package net.fennonor.nameless_necromancy;

import static org.junit.jupiter.api.Assertions.*;

import io.redspace.ironsspellbooks.api.registry.*;
import io.redspace.ironsspellbooks.api.spells.*;
import io.redspace.ironsspellbooks.item.*;
import io.redspace.ironsspellbooks.item.curios.CurioBaseItem;

import java.nio.file.*;
import java.util.*;
import java.util.function.Supplier;

import net.fennonor.nameless_necromancy.entity.armor.NamelessArmorModel;
import net.fennonor.nameless_necromancy.entity.spells.bone_spear.*;
import net.fennonor.nameless_necromancy.item.ModCreativeModeTabs;
import net.fennonor.nameless_necromancy.item.armor.NamelessArmorItem;
import net.fennonor.nameless_necromancy.mixin.RaiseDeadChange;
import net.fennonor.nameless_necromancy.registries.*;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.*;
import net.neoforged.fml.ModLoader;

import org.junit.jupiter.api.*;
import org.junit.jupiter.api.io.TempDir;

import software.bernie.geckolib.renderer.GeoEntityRenderer;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

class LoadTest {
    @BeforeAll
    static void load() throws Exception {
        ModLoader.load();
    }

    @Test
    void loaderBindsEveryRegister() {
        assertEquals(1, Registry.get(Registries.ATTRIBUTE).keySet().size());
        assertEquals(12, Registry.get(Registries.MOB_EFFECT).keySet().size());
        assertEquals(9, Registry.get(Registries.ITEM).keySet().size());
        assertEquals(11, Registry.get(Registries.ENTITY_TYPE).keySet().size());
        assertEquals(14, Registry.get(SpellRegistry.SPELL_REGISTRY_KEY).keySet().size());
        assertEquals(1, Registry.get(Registries.CREATIVE_MODE_TAB).keySet().size());
        assertSame(ENSchoolRegistry.NECROMANCY.get(), SchoolRegistry.getSchool(ENSchoolRegistry.NECROMANCY_RESOURCE));
        assertEquals("conjure_undead_healer", ENSpellRegistry.UNDEAD_HEALER.get().getSpellName());
    }

    @Test
    void mobsGetTheirAttributes() {
        ServerLevel level = new ServerLevel();
        Map<Supplier<? extends EntityType<? extends LivingEntity>>, Double> damage = Map.of(ENEntityRegistry.SUMMONED_NECROMANCER, 6.0,
                ENEntityRegistry.HEALER, 6.0, ENEntityRegistry.DEATHPRIEST, 6.0, ENEntityRegistry.SUMMONED_KNIGHT, 8.0, ENEntityRegistry.UNYIELDING_KNIGHT, 10.0,
                ENEntityRegistry.SUMMONED_WITHER_SKELETON, 5.0, ENEntityRegistry.SUMMONED_STRAY, 3.0, ENEntityRegistry.SUMMONED_BOGGED, 3.0,
                ENEntityRegistry.SUMMONED_HUSK, 4.0, ENEntityRegistry.SUMMONED_DROWNED, 4.0);
        damage.forEach((type, value) -> assertEquals(value, type.get().create(level).getAttributeValue(Attributes.ATTACK_DAMAGE)));
        assertEquals(45, ENEntityRegistry.SUMMONED_NECROMANCER.get().create(level).getMaxHealth());
        assertTrue(net.minecraft.world.entity.ai.attributes.DefaultAttributes.getSupplier(EntityType.PLAYER).hasAttribute(ENAttributeRegistry.NECROTIC_MAGIC_SPELL_POWER));
    }

    @Test
    void clientSetupRegistersRenderers() {
        var renderers = ModLoader.getRenderers().getRenderers();
        assertEquals(11, renderers.size());
        var spear = renderers.get(ENEntityRegistry.BONE_SPEAR.get()).create(new EntityRendererProvider.Context());
        assertInstanceOf(Bone_SpearRenderer.class, spear);
        assertInstanceOf(Bone_SpearModel.class, ((GeoEntityRenderer<?>) spear).getGeoModel());
        assertTrue(CuriosRendererRegistry.getRenderer(ENModItems.PUTRID_SPELLBOOK.get()).isPresent());
        assertTrue(CuriosRendererRegistry.getRenderer(ENModItems.NECROTIC_STAFF.get()).isEmpty());
    }

    @Test
    void creativeTabListsTheItemsInOrder() {
        var tab = ModCreativeModeTabs.BLOODSHARD_ITEMS_TAB.get();
        assertSame(ENModItems.PUTRID_SPELLBOOK.get(), tab.getIconItem().getItem());
        assertEquals(List.of(ENModItems.PUTRID_SPELLBOOK.get(), ENModItems.NECROTIC_STAFF.get(), ENModItems.NECROTIC_UPGRADE_ORB.get(), ENModItems.NECRO_RUNE.get(),
                ENModItems.NAMELESS_BOOTS.get(), ENModItems.NAMELESS_LEGGINGS.get(), ENModItems.NAMELESS_CHESTPLATE.get(), ENModItems.NAMELESS_HELMET.get()),
                tab.getDisplayItems().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void itemsCarryTheirGear() {
        SpellBook book = (SpellBook) ENModItems.PUTRID_SPELLBOOK.get();
        assertEquals(10, book.getMaxSpellSlots());
        assertEquals(3, book.getDefaultAttributeModifiers().modifiers().size());
        var staff = ENModItems.NECROTIC_STAFF.get().getDefaultAttributeModifiers().modifiers();
        assertTrue(staff.stream().anyMatch(e -> e.attribute().value() == ENAttributeRegistry.NECROTIC_MAGIC_SPELL_POWER.get() && e.modifier().amount() == .15));
        assertSame(ENAttributeRegistry.NECROTIC_MAGIC_SPELL_POWER, ((UpgradeOrbItem) ENModItems.NECROTIC_UPGRADE_ORB.get()).getUpgradeType().getAttribute());
        List<Item> armor = List.of(ENModItems.NAMELESS_HELMET.get(), ENModItems.NAMELESS_CHESTPLATE.get(), ENModItems.NAMELESS_LEGGINGS.get(), ENModItems.NAMELESS_BOOTS.get());
        assertEquals(List.of(407, 592, 555, 481), armor.stream().map(Item::getMaxDamage).toList());
        NamelessArmorItem helmet = (NamelessArmorItem) armor.get(0);
        assertSame(ENAttributeRegistry.NECROTIC_MAGIC_SPELL_POWER, helmet.getDefaultAttributeModifiers().modifiers().get(0).attribute());
        NamelessArmorModel model = (NamelessArmorModel) helmet.supplyRenderer().getGeoModel();
        assertNotNull(getClass().getResource("/assets/nameless_necromancy/" + model.getModelResource(helmet).getPath()));
        assertNotNull(getClass().getResource("/assets/nameless_necromancy/" + model.getTextureResource(helmet).getPath()));
        assertInstanceOf(CurioBaseItem.class, ENModItems.KINGS_GRACE.get());
    }

    @Test
    void dataRunWritesTheDamageType(@TempDir Path dir) throws Exception {
        ModLoader.main(new String[] {"data", dir.toString()});
        String json = Files.readString(dir.resolve("data/nameless_necromancy/damage_type/necrotic_magic.json"));
        assertEquals("{\n  \"exhaustion\": 0.0,\n  \"message_id\": \"necrotic_magic\",\n  \"scaling\": \"when_caused_by_living_non_player\"\n}\n", json);
        assertEquals(json, new String(getClass().getResourceAsStream("/data/nameless_necromancy/damage_type/necrotic_magic.json").readAllBytes()));
    }

    @Test
    void raiseDeadMovesToNecromancy() throws Exception {
        RaiseDeadChange spell = new RaiseDeadChange();
        assertEquals("irons_spellbooks:raise_dead", spell.getSpellResource().toString());
        assertSame(ENSchoolRegistry.NECROMANCY.get(), spell.getSchoolType());
        assertEquals(CastType.LONG, spell.getCastType());
        assertEquals(SpellRarity.RARE, spell.getDefaultConfig().minRarity);
        assertEquals(6, spell.getMaxLevel());
        assertEquals(180, spell.getDefaultConfig().cooldownInSeconds);
        assertTrue(new String(getClass().getResourceAsStream("/nameless_necromancy.mixins.json").readAllBytes()).contains("\"RaiseDeadChange\""));
        assertTrue(new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes()).contains("nameless_necromancy.mixins.json"));
    }
}
