// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends Mob directly; Minecraft's Stray extends AbstractSkeleton.
 */
public class Stray extends Mob {
    public Stray(EntityType<? extends Stray> type, Level level) { super(type, level); }
}
