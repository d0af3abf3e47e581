/*
 * Registers the mod's items through one deferred item register: a spellbook, a plain rune item, a
 * staff, an upgrade orb, a four-piece armor set and a necklace curio. Each supplier runs when the
 * registry event fires, after register(eventBus) has attached the register to the mod bus.
 * getNecroItems exposes every entry of this register, so any item added here reaches its callers
 * without further changes.
 */
package net.fennonor.nameless_necromancy.registries;

import io.redspace.ironsspellbooks.api.item.weapons.ExtendedSwordItem;
import io.redspace.ironsspellbooks.api.registry.AttributeRegistry;
import io.redspace.ironsspellbooks.item.SpellBook;
import io.redspace.ironsspellbooks.item.UpgradeOrbItem;
import io.redspace.ironsspellbooks.item.curios.CurioBaseItem;
import io.redspace.ironsspellbooks.item.weapons.AttributeContainer;
import io.redspace.ironsspellbooks.item.weapons.StaffItem;
import io.redspace.ironsspellbooks.util.ItemPropertiesHelper;

import java.util.Collection;

import net.fennonor.nameless_necromancy.item.ENWeaponTiers.ENStaffTier;
import net.fennonor.nameless_necromancy.item.armor.NamelessArmorItem;
import net.fennonor.nameless_necromancy.item.curios.NecroticNecklace;
import net.fennonor.nameless_necromancy.item.custom.ENUpgradeTypes;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public class ENModItems {
    /**
     * createItems yields a register whose register(name, supplier) returns a DeferredItem. That is
     * why KINGS_GRACE can keep its concrete type while the other fields widen it to
     * DeferredHolder<Item, Item>.
     */
    public static final DeferredRegister.Items ITEMS =
            DeferredRegister.createItems("nameless_necromancy");

    /**
     * Necrotic spell power and cooldown reduction each gain 8% of their base, so 1.0 becomes 1.08.
     * Max mana gains a flat 200.
     */
    public static final DeferredHolder<Item, Item> PUTRID_SPELLBOOK = ITEMS.register("putrid_spellbook", () -> new SpellBook(10)
            .withSpellbookAttributes(
                    new AttributeContainer(ENAttributeRegistry.NECROTIC_MAGIC_SPELL_POWER, 0.08, AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
                    new AttributeContainer(AttributeRegistry.COOLDOWN_REDUCTION, 0.08, AttributeModifier.Operation.ADD_MULTIPLIED_BASE),
                    new AttributeContainer(AttributeRegistry.MAX_MANA, 200, AttributeModifier.Operation.ADD_VALUE)
            ));

    /**
     * A plain item with default properties and no behaviour of its own.
     */
    public static final DeferredHolder<Item, Item> NECRO_RUNE = ITEMS.register("necrotic_rune", () -> new Item(new Item.Properties()));

    /**
     * Attack values come from ExtendedSwordItem.createAttributes over the mod's staff tier, so
     * tuning the staff means editing that tier rather than this line.
     */
    public static final DeferredHolder<Item, Item> NECROTIC_STAFF = ITEMS.register("necrotic_staff", () -> new StaffItem(ItemPropertiesHelper.equipment(1).attributes(ExtendedSwordItem.createAttributes(ENStaffTier.NECROTIC_STAFF))));

    public static final DeferredHolder<Item, Item> NECROTIC_UPGRADE_ORB = ITEMS.register("necrotic_upgrade_orb", () -> new UpgradeOrbItem(ENUpgradeTypes.NECROTIC_SPELL_POWER, ItemPropertiesHelper.material().rarity(Rarity.UNCOMMON)));

    /**
     * Durability is the slot's base value times 37. The helmet gets 11 × 37 = 407, and by the same
     * rule the chestplate, leggings and boots get 592, 555 and 481.
     */
    public static final DeferredHolder<Item, Item> NAMELESS_HELMET = ITEMS.register("nameless_helmet", () -> new NamelessArmorItem(ArmorItem.Type.HELMET, ItemPropertiesHelper.equipment(1).durability(ArmorItem.Type.HELMET.getDurability(37))));
    public static final DeferredHolder<Item, Item> NAMELESS_CHESTPLATE = ITEMS.register("nameless_chestplate", () -> new NamelessArmorItem(ArmorItem.Type.CHESTPLATE, ItemPropertiesHelper.equipment(1).durability(ArmorItem.Type.CHESTPLATE.getDurability(37))));
    public static final DeferredHolder<Item, Item> NAMELESS_LEGGINGS = ITEMS.register("nameless_leggings", () -> new NamelessArmorItem(ArmorItem.Type.LEGGINGS, ItemPropertiesHelper.equipment(1).durability(ArmorItem.Type.LEGGINGS.getDurability(37))));
    public static final DeferredHolder<Item, Item> NAMELESS_BOOTS = ITEMS.register("nameless_boots", () -> new NamelessArmorItem(ArmorItem.Type.BOOTS, ItemPropertiesHelper.equipment(1).durability(ArmorItem.Type.BOOTS.getDurability(37))));

    /**
     * The constructor reference serves as the supplier, so NecroticNecklace needs a no-argument
     * constructor. The field keeps the CurioBaseItem type for callers that need it.
     */
    public static final DeferredItem<CurioBaseItem> KINGS_GRACE = ITEMS.register("kings_grace", NecroticNecklace::new);


    /**
     * Returns the register's entry view, which holds every item declared here. Its holders can
     * only be resolved with get() after registration has run.
     */
    public static Collection<DeferredHolder<Item, ? extends Item>> getNecroItems() {
        return ITEMS.getEntries();
    }

    /**
     * Call this once with the mod event bus during construction. Entries added after the registry
     * event has fired are rejected.
     */
    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }
}
