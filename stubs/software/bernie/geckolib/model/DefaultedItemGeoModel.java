// GeckoLib stand-in.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public abstract class DefaultedItemGeoModel<T extends GeoAnimatable> extends GeoModel<T> {
    /**
     * Ignores assetSubpath, unlike GeckoLib, which derives model, texture and animation paths from
     * it.
     */
    public DefaultedItemGeoModel(ResourceLocation assetSubpath) {}
}
