// Minecraft stand-in.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.*;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
    /**
     * Takes only a level; Minecraft's constructor also needs position, rotation and profile.
     */
    public Player(Level level) { super(EntityType.PLAYER, level); }
}
