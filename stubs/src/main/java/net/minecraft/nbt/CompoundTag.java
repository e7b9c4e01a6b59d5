// Stand-in for Minecraft's CompoundTag (named NBT values; numbers and flags are kept boxed, absent reads give 0/false).
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    private Number num(String key) { return values.get(key) instanceof Number n ? n : 0; }

    public boolean m_128441_(String key) { return values.containsKey(key); }

    public void m_128473_(String key) { values.remove(key); }

    public void m_128365_(String key, Tag tag) { values.put(key, tag); }

    public CompoundTag m_128469_(String key) { return values.get(key) instanceof CompoundTag c ? c : new CompoundTag(); }

    public void m_128379_(String key, boolean v) { values.put(key, v); }

    /**
     * Booleans are kept as Boolean, not Number, so the int getter reads a boolean as 0 and an int
     * never reads as true; Minecraft stores booleans as byte tags, so these reads cross numeric
     * types.
     */
    public boolean m_128471_(String key) { return values.get(key) instanceof Boolean b && b; }

    public void m_128405_(String key, int v) { values.put(key, v); }

    public int m_128451_(String key) { return num(key).intValue(); }

    public void m_128356_(String key, long v) { values.put(key, v); }

    public long m_128454_(String key) { return num(key).longValue(); }

    public void m_128350_(String key, float v) { values.put(key, v); }

    public float m_128457_(String key) { return num(key).floatValue(); }

    public void m_128359_(String key, String v) { values.put(key, v); }

    public String m_128461_(String key) { return values.get(key) instanceof String s ? s : ""; }

    public CompoundTag m_6426_() {
        CompoundTag copy = new CompoundTag();
        values.forEach((k, v) -> copy.values.put(k, v instanceof Tag t ? t.m_6426_() : v));
        return copy;
    }

    @Override public boolean equals(Object o) { return o instanceof CompoundTag c && c.values.equals(values); }

    @Override public int hashCode() { return values.hashCode(); }

    @Override public String toString() { return values.toString(); }
}
