/*
 * Curio item of epic rarity whose properties come from the spellbook library's equipment helper.
 */
package net.fennonor.nameless_necromancy.item.curios;

import io.redspace.ironsspellbooks.item.curios.CurioBaseItem;
import io.redspace.ironsspellbooks.util.ItemPropertiesHelper;

import net.minecraft.world.item.Rarity;

public class NecroticNecklace extends CurioBaseItem {
    public NecroticNecklace() {
        super(ItemPropertiesHelper.equipment(1).rarity(Rarity.EPIC));
    }
}
