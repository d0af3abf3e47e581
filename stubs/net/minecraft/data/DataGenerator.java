// Minecraft stand-in.
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.*;

public class DataGenerator {
    private final Path packOutput;
    private final List<DataProvider> providers = new ArrayList<>();
    public DataGenerator(Path packOutput) { this.packOutput = packOutput; }
    public Path getPackOutput() { return packOutput; }
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }
    public void run() throws IOException {
        for (DataProvider provider : providers) {
            provider.run();
        }
    }
}
