// Stand-in for Minecraft's DataProvider (one generator of a data run; writes its JSON when run).
package net.minecraft.data;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;

public interface DataProvider {
    void run() throws IOException;

    /**
     * Keys keep their insertion order; Minecraft's saveStable sorts them and skips unchanged
     * files.
     */
    static void save(Path path, JsonElement json) throws IOException {
        Files.createDirectories(path.getParent());
        Files.writeString(path, new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create().toJson(json) + "\n");
    }
}
