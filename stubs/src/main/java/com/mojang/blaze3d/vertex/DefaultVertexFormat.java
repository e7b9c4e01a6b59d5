// Stand-in for Mojang's DefaultVertexFormat (the block format: position 3, colour 1, uv 2, light 1, normal 1 ints).
package com.mojang.blaze3d.vertex;

public class DefaultVertexFormat {
    public static final VertexFormat f_85811_ = new VertexFormat(8);
}
