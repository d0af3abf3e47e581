// Minecraft stand-in.
package net.minecraft.world.entity.projectile.windcharge;

public class AbstractWindCharge {
    /**
     * A plain object here; Minecraft's is an explosion damage calculator.
     */
    public static final Object EXPLOSION_DAMAGE_CALCULATOR = new Object();
}
