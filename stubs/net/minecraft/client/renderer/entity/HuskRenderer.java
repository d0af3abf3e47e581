// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Husk;

public class HuskRenderer extends EntityRenderer<Husk> {
    public HuskRenderer(EntityRendererProvider.Context context) { super(context); }
}
