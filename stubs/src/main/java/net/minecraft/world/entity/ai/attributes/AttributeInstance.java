// Stand-in for Minecraft's AttributeInstance (an entity's value of one attribute; no modifiers here).
package net.minecraft.world.entity.ai.attributes;

public class AttributeInstance {
    private final Attribute attribute;
    private double base;

    public AttributeInstance(Attribute attribute) {
        this.attribute = attribute;
        this.base = attribute.m_22082_();
    }

    public void m_22100_(double base) {
        this.base = base;
    }
}
