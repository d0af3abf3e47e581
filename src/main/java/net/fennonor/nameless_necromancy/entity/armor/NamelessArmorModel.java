/*
 * GeckoLib item model that serves one fixed model and texture for every NamelessArmorItem and
 * borrows its animation file from Iron's Spellbooks.
 */
package net.fennonor.nameless_necromancy.entity.armor;

import net.fennonor.nameless_necromancy.item.armor.NamelessArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.DefaultedItemGeoModel;

public class NamelessArmorModel extends DefaultedItemGeoModel<NamelessArmorItem> {
    public NamelessArmorModel(){
        // The base path passed here is empty, which is harmless because all three resource getters
        // below are overridden.
        super(ResourceLocation.fromNamespaceAndPath("nameless_necromancy",""));
    }

    @Override
    public ResourceLocation getModelResource(NamelessArmorItem object) {
        return ResourceLocation.fromNamespaceAndPath("nameless_necromancy","geo/nameless_set.geo.json");
    }

    @Override
    public ResourceLocation getTextureResource(NamelessArmorItem object) {
        return ResourceLocation.fromNamespaceAndPath("nameless_necromancy","textures/models/armor/nameless_set.png");
    }
    @Override
    public ResourceLocation getAnimationResource(NamelessArmorItem animatable) {
        // The animation comes from the irons_spellbooks namespace, not this mod's own assets.
        return ResourceLocation.fromNamespaceAndPath("irons_spellbooks", "animations/wizard_armor_animation.json");
    }
}
