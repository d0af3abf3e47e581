// Spell library stand-in.
package io.redspace.ironsspellbooks.entity.mobs.necromancer;

import net.minecraft.client.renderer.entity.*;

public class NecromancerRenderer extends EntityRenderer<NecromancerEntity> {
    public NecromancerRenderer(EntityRendererProvider.Context context) { super(context); }
}
