// Spell library stand-in.
package io.redspace.ironsspellbooks.util;

import net.minecraft.world.item.Item;

public class ItemPropertiesHelper {
    public static Item.Properties equipment(int stackSize) { return new Item.Properties().stacksTo(stackSize); }
    public static Item.Properties material() { return new Item.Properties(); }
}
