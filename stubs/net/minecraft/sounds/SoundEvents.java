// Minecraft stand-in.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent SKELETON_AMBIENT = register("entity.skeleton.ambient");
    public static final SoundEvent WITHER_SPAWN = register("entity.wither.spawn");
    public static final SoundEvent WIND_CHARGE_BURST = register("entity.wind_charge.wind_burst");
    private static SoundEvent register(String name) { return new SoundEvent(ResourceLocation.withDefaultNamespace(name)); }
}
