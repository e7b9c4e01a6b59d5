// Stand-in for Minecraft's TextureAtlasSprite (a sprite's UV rectangle in the atlas).
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    public final float u0, u1, v0, v1;

    public TextureAtlasSprite(float u0, float u1, float v0, float v1) {
        this.u0 = u0;
        this.u1 = u1;
        this.v0 = v0;
        this.v1 = v1;
    }

    // u on a 0..16 scale inside the sprite, mapped into the atlas.
    public float m_118367_(double u) {
        return (float) (u0 + (u1 - u0) * u / 16);
    }

    public float m_118393_(double v) {
        return (float) (v0 + (v1 - v0) * v / 16);
    }
}
