// NeoForge stand-in.
package net.neoforged.neoforge.registries;

import java.util.function.Supplier;

import net.minecraft.core.*;
import net.minecraft.resources.*;

public class DeferredHolder<R, T extends R> implements Holder<R>, Supplier<T> {
    private final ResourceKey<? extends Registry<R>> registryKey;
    private final ResourceLocation id;
    protected DeferredHolder(ResourceKey<? extends Registry<R>> registryKey, ResourceLocation id) { this.registryKey = registryKey; this.id = id; }
    /**
     * Looked up anew on each call, unlike NeoForge, which caches the bound value.
     */
    @SuppressWarnings("unchecked")
    public T get() { return (T) Registry.get(registryKey).get(id); }
    public R value() { return get(); }
    public ResourceLocation getId() { return id; }
}
