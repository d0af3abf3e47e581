// Spell library stand-in: the armour pieces the mod names.
package io.redspace.ironsspellbooks.registries;

import java.util.function.Supplier;

import net.minecraft.world.item.Item;

public class ItemRegistry {
    public static final Supplier<Item> WANDERING_MAGICIAN_BOOTS = item(), WANDERING_MAGICIAN_LEGGINGS = item(), WANDERING_MAGICIAN_CHESTPLATE = item(),
            WANDERING_MAGICIAN_HELMET = item(), PUMPKIN_BOOTS = item(), PUMPKIN_LEGGINGS = item(), PUMPKIN_CHESTPLATE = item(), PRIEST_BOOTS = item(),
            PRIEST_LEGGINGS = item(), PRIEST_CHESTPLATE = item(), CULTIST_BOOTS = item(), CULTIST_LEGGINGS = item(), CULTIST_CHESTPLATE = item(),
            PYROMANCER_BOOTS = item(), PYROMANCER_LEGGINGS = item(), PYROMANCER_CHESTPLATE = item(), NETHERITE_MAGE_BOOTS = item(),
            NETHERITE_MAGE_LEGGINGS = item(), NETHERITE_MAGE_CHESTPLATE = item(), TARNISHED_CROWN = item();
    /**
     * Each is a plain Item, not the library's armour piece or crown.
     */
    private static Supplier<Item> item() { Item item = new Item(new Item.Properties()); return () -> item; }
}
