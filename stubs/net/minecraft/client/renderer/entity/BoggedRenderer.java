// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.monster.Bogged;

public class BoggedRenderer extends EntityRenderer<Bogged> {
    public BoggedRenderer(EntityRendererProvider.Context context) { super(context); }
}
