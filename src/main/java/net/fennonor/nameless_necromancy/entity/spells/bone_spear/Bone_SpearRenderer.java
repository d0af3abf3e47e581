/*
 * Client renderer that draws the bone spear through GeckoLib, using a Bone_SpearModel for its
 * geometry and animation.
 */
package net.fennonor.nameless_necromancy.entity.spells.bone_spear;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

public class Bone_SpearRenderer extends GeoEntityRenderer<Bone_SpearEntity> {
    public Bone_SpearRenderer(EntityRendererProvider.Context context) {
        super(context, new Bone_SpearModel());
    }
}
