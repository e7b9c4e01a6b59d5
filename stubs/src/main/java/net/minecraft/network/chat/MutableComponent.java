// Stand-in for Minecraft's MutableComponent (a component whose style can be changed).
package net.minecraft.network.chat;

import java.util.Arrays;
import java.util.stream.Collectors;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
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

    public String getString() {
        return text != null ? text : args.length == 0 ? key
                : key + Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : String.valueOf(a))
                        .collect(Collectors.joining(", ", "[", "]"));
    }

    @Override public String toString() { return getString(); }
}
