// Stand-in for Minecraft's MutableComponent (a component whose style can be changed).
package net.minecraft.network.chat;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IllegalFormatException;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import com.google.gson.JsonParser;

import net.minecraft.ChatFormatting;
import net.minecraftforge.fml.ModList;

public class MutableComponent implements Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new ConcurrentHashMap<>();

    private final String text;
    private final String key;
    private final Object[] args;
    private Style style = Style.f_131099_;

    MutableComponent(String text, String key, Object[] args) {
        this.text = text;
        this.key = key;
        this.args = args;
    }

    public Style getStyle() { return style; }

    public MutableComponent m_130940_(ChatFormatting format) {
        // Any format becomes the colour, keeping only the font; Minecraft's applyFormat sets bold,
        // italic and the like as flags and clears the style on RESET.
        style = new Style(format, style.font());
        return this;
    }

    public MutableComponent m_130948_(Style added) {
        style = added.applyTo(style);
        return this;
    }

    public MutableComponent m_6881_() {
        MutableComponent copy = new MutableComponent(text, key, args);
        copy.style = style;
        return copy;
    }

    // A translation key reads as its pattern in the first loaded mod's assets/<mod id>/lang/en_us.json on the
    // classpath that has it, with the arguments put in, and as the key where none has it.
    public String getString() {
        if (text != null) return text;
        for (String modId : ModList.get().ids()) {
            String pattern = LANGUAGES.computeIfAbsent(modId, MutableComponent::language).get(key);
            if (pattern == null) continue;
            try {
                return String.format(Locale.ROOT, pattern, Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray());
            } catch (IllegalFormatException e) {
                return pattern;
            }
        }
        return key;
    }

    private static Map<String, String> language(String modId) {
        Map<String, String> entries = new HashMap<>();
        try (InputStream in = MutableComponent.class.getResourceAsStream("/assets/" + modId + "/lang/en_us.json")) {
            if (in != null) {
                JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()
                        .forEach(e -> entries.put(e.getKey(), e.getValue().getAsString()));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return entries;
    }

    @Override public String toString() { return getString(); }
}
