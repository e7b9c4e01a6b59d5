// Stand-in for Minecraft's DataGenerator (collects the providers of a data run and runs them in order).
package net.minecraft.data;

import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.output = new PackOutput(outputFolder);
    }

    public PackOutput m_253030_() {
        return output;
    }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /**
     * Runs each provider in turn and writes every file; Minecraft runs them through futures and
     * keeps a hash cache of outputs.
     */
    public void run() throws IOException {
        for (DataProvider p : providers) p.run();
    }
}
