// Spell library stand-in.
package io.redspace.ironsspellbooks.entity.mobs.keeper;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class KeeperEntity extends Mob {
    public KeeperEntity(EntityType<? extends KeeperEntity> type, Level level) { super(type, level); }
}
