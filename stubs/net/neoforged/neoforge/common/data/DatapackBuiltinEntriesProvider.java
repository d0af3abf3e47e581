// NeoForge stand-in: writes the given mods' bootstrapped damage types as JSON.
package net.neoforged.neoforge.common.data;

import java.io.*;
import java.nio.file.*;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final Path output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;
    /**
     * The registries future is never read, unlike NeoForge.
     */
    public DatapackBuiltinEntriesProvider(Path output, CompletableFuture<?> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }
    public void run() throws IOException {
        for (RegistrySetBuilder.RegistryBootstrap bootstrap : builder.entries) {
            // Every value is cast to DamageType, unlike NeoForge, which writes any registry's
            // entries through its codec.
            bootstrap.run((key, value) -> write((ResourceKey<?>) key, (DamageType) value));
        }
    }
    private void write(ResourceKey<?> key, DamageType type) {
        if (modIds.contains(key.location().namespace())) {
            Path file = output.resolve("data/" + key.location().namespace() + "/" + key.registry().getPath() + "/" + key.location().getPath() + ".json");
            try {
                Files.createDirectories(file.getParent());
                Files.writeString(file, String.format("{\n  \"message_id\": \"%s\",\n  \"scaling\": \"%s\",\n  \"exhaustion\": %s\n}\n", type.messageId(), type.scaling().name().toLowerCase(), type.exhaustion()));
            } catch (IOException e) { throw new UncheckedIOException(e); }
        }
    }
}
