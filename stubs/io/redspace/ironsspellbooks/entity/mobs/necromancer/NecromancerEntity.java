// Spell library stand-in.
package io.redspace.ironsspellbooks.entity.mobs.necromancer;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class NecromancerEntity extends Mob {
    public NecromancerEntity(EntityType<? extends NecromancerEntity> type, Level level) { super(type, level); }
}
