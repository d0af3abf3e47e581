// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Stray;

public class StrayRenderer extends EntityRenderer<Stray> {
    public StrayRenderer(EntityRendererProvider.Context context) { super(context); }
}
