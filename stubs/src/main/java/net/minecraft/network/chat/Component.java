// Stand-in for Minecraft's Component (chat text: a literal or a translation key with arguments, plus a style).
package net.minecraft.network.chat;

public interface Component {
    static MutableComponent m_237113_(String text) { return new MutableComponent(text, null, new Object[0]); }

    static MutableComponent m_237115_(String key) { return new MutableComponent(null, key, new Object[0]); }

    static MutableComponent m_237110_(String key, Object... args) { return new MutableComponent(null, key, args); }

    // literal text, or the translated key
    String getString();

    MutableComponent m_6881_();
}
