// NeoForge stand-in: writes each bootstrapped entry of the given mods, a record, as JSON.
package net.neoforged.neoforge.common.data;

import java.io.IOException;
import java.lang.reflect.RecordComponent;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.RegistrySetBuilder;
import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceKey;

public class DatapackBuiltinEntriesProvider implements DataProvider {
    private final Path output;
    private final RegistrySetBuilder builder;
    private final Set<String> modIds;
    public DatapackBuiltinEntriesProvider(Path output, CompletableFuture<?> registries, RegistrySetBuilder builder, Set<String> modIds) {
        this.output = output;
        this.builder = builder;
        this.modIds = modIds;
    }
    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void run() throws IOException {
        for (RegistrySetBuilder.RegistryBootstrap bootstrap : builder.entries) {
            bootstrap.run((key, value) -> write((ResourceKey<?>) key, (Record) value));
        }
    }
    private void write(ResourceKey<?> key, Record value) {
        if (!modIds.contains(key.location().getNamespace())) {
            return;
        }
        TreeMap<String, String> fields = new TreeMap<>();
        try {
            for (RecordComponent component : value.getClass().getRecordComponents()) {
                Object field = component.getAccessor().invoke(value);
                String text = field instanceof Enum<?> constant ? constant.name().toLowerCase() : String.valueOf(field);
                fields.put(component.getName().replaceAll("([A-Z])", "_$1").toLowerCase(), field instanceof Number ? text : "\"" + text + "\"");
            }
            Path file = output.resolve("data/" + key.location().getNamespace() + "/" + key.registry().getPath() + "/" + key.location().getPath() + ".json");
            Files.createDirectories(file.getParent());
            Files.writeString(file, fields.toString().replace("{", "{\n  \"").replace("=", "\": ").replace(", ", ",\n  \"").replace("}", "\n}\n"));
        } catch (IOException | ReflectiveOperationException e) { throw new IllegalStateException(e); }
    }
}
