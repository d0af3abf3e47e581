/*
 * An armor piece for any slot, built on the imbuable chestplate base. It uses the school armor
 * material and school attributes tied to necrotic spell power, and the client draws it with a
 * GeckoLib renderer wrapping the Nameless armor model.
 */
package net.fennonor.nameless_necromancy.item.armor;

import io.redspace.ironsspellbooks.entity.armor.GenericCustomArmorRenderer;
import io.redspace.ironsspellbooks.item.armor.ImbuableChestplateArmorItem;
import io.redspace.ironsspellbooks.registries.ArmorMaterialRegistry;

import net.fennonor.nameless_necromancy.entity.armor.NamelessArmorModel;
import net.fennonor.nameless_necromancy.registries.ENAttributeRegistry;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;

import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class NamelessArmorItem extends ImbuableChestplateArmorItem {
    public NamelessArmorItem(ArmorItem.Type slot, Item.Properties settings) {
        super(ArmorMaterialRegistry.SCHOOL, slot, settings, schoolAttributes(ENAttributeRegistry.NECROTIC_MAGIC_SPELL_POWER));
    }

    /**
     * OnlyIn keeps this method out of the dedicated server, where nothing is rendered. Each call
     * creates a fresh renderer.
     */
    @OnlyIn(Dist.CLIENT)
    @Override
    public GeoArmorRenderer<?> supplyRenderer() {
        return new GenericCustomArmorRenderer(new NamelessArmorModel());
    }
}
