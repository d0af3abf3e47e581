// NeoForge stand-in.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    public GatherDataEvent(DataGenerator generator) { this.generator = generator; }
    public DataGenerator getGenerator() { return generator; }
    /**
     * Unlike NeoForge, the lookup is null and includeServer always true.
     */
    public CompletableFuture<Object> getLookupProvider() { return CompletableFuture.completedFuture(null); }
    public boolean includeServer() { return true; }
}
