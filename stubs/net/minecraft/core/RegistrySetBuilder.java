// Minecraft stand-in.
package net.minecraft.core;

import java.util.*;

import net.minecraft.data.worldgen.BootstrapContext;
import net.minecraft.resources.ResourceKey;

public class RegistrySetBuilder {
    public final List<RegistryBootstrap<?>> entries = new ArrayList<>();
    /**
     * Drops the key; Minecraft keeps it per bootstrap.
     */
    public <T> RegistrySetBuilder add(ResourceKey<? extends Registry<T>> key, RegistryBootstrap<T> bootstrap) { entries.add(bootstrap); return this; }
    public interface RegistryBootstrap<T> {
        void run(BootstrapContext<T> context);
    }
}
