// Stand-in for Forge's ModConfig (a mod's config spec bound to its toml file "<modid>-<type>.toml").
package net.minecraftforge.fml.config;

import com.electronwill.nightconfig.core.file.CommentedFileConfig;
import com.electronwill.nightconfig.toml.TomlFormat;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;

import net.minecraftforge.common.ForgeConfigSpec;

public class ModConfig {
    private final ForgeConfigSpec spec;
    private final String fileName;

    /**
     * Takes a mod id where Forge's constructor takes the ModContainer.
     */
    public ModConfig(Type type, ForgeConfigSpec spec, String modId) {
        this.spec = spec;
        this.fileName = modId + "-" + type.name().toLowerCase(Locale.ROOT) + ".toml";
    }

    // reads <configDir>/<fileName> (created when missing), puts defaults in place of missing or invalid values, saves it
    public Path load(Path configDir) {
        Path file = configDir.resolve(fileName);
        try {
            Files.createDirectories(configDir);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        CommentedFileConfig config = CommentedFileConfig.builder(file, TomlFormat.instance()).sync().preserveInsertionOrder().build();
        config.load();
        spec.setConfig(config);
        return file;
    }

    /**
     * Only COMMON, where Forge's ModConfig.Type also has CLIENT and SERVER.
     */
    public enum Type { COMMON }
}
