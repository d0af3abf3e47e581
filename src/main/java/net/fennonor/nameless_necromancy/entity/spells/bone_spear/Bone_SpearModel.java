/*
 * Tells GeckoLib where to find the bone spear entity's texture, geometry and animation files. Each
 * getter ignores the entity it is given and returns a fixed location, so every spear uses the same
 * assets.
 */
package net.fennonor.nameless_necromancy.entity.spells.bone_spear;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Bone_SpearModel extends GeoModel<Bone_SpearEntity> {
    private static final ResourceLocation TEXTURE = ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "textures/entity/bone_spear.png");
    private static final ResourceLocation MODEL = ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "geo/bone_spear.geo.json");

    /**
     * Unlike the other two locations, this one is public, so code outside the model can reach the
     * animation file path.
     */
    public static final ResourceLocation ANIMS = ResourceLocation.fromNamespaceAndPath("nameless_necromancy", "animations/root_animations.json");

    @Override
    public ResourceLocation getTextureResource(Bone_SpearEntity object) {
        return TEXTURE;
    }

    @Override
    public ResourceLocation getModelResource(Bone_SpearEntity object) {
        return MODEL;
    }

    @Override
    public ResourceLocation getAnimationResource(Bone_SpearEntity animatable) {
        return ANIMS;
    }

}
