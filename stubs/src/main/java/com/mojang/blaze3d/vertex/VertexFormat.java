// Stand-in for Mojang's VertexFormat (only its size in ints per vertex).
package com.mojang.blaze3d.vertex;

public class VertexFormat {
    private final int ints;

    public VertexFormat(int ints) {
        this.ints = ints;
    }

    public int m_86017_() {
        return ints;
    }
}
