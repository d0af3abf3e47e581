// Minecraft stand-in.
package net.minecraft.world.entity.monster;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

/**
 * Extends Mob directly; Minecraft's Bogged extends AbstractSkeleton.
 */
public class Bogged extends Mob {
    public Bogged(EntityType<? extends Bogged> type, Level level) { super(type, level); }
}
