// Stand-in for Minecraft's Attributes (the vanilla attributes the mod names).
package net.minecraft.world.entity.ai.attributes;

public class Attributes {
    // How far a mob keeps track of its target, in blocks.
    public static final Attribute f_22277_ = new Attribute("f_22277_", 32.0);
}
