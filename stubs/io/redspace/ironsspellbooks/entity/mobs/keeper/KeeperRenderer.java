// Spell library stand-in.
package io.redspace.ironsspellbooks.entity.mobs.keeper;

import net.minecraft.client.renderer.entity.*;

public class KeeperRenderer extends EntityRenderer<KeeperEntity> {
    public KeeperRenderer(EntityRendererProvider.Context context) { super(context); }
}
