// Spell library stand-in.
package io.redspace.ironsspellbooks.entity.armor;

import net.minecraft.world.item.Item;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class GenericCustomArmorRenderer<T extends Item & GeoAnimatable> extends GeoArmorRenderer<T> {
    public GenericCustomArmorRenderer(GeoModel<T> model) { super(model); }
}
