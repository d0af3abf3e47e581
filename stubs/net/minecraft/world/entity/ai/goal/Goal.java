// Minecraft stand-in: goals are only stored.
package net.minecraft.world.entity.ai.goal;

public class Goal {
}
