// Stand-in for Mojang's PoseStack (a 2D translate/scale stack, enough to place GUI draws).
package com.mojang.blaze3d.vertex;

import java.util.ArrayDeque;
import java.util.Deque;

public class PoseStack {
    // {translateX, translateY, scaleX, scaleY}
    private final Deque<double[]> stack = new ArrayDeque<>();
    private double[] top = {0, 0, 1, 1};

    public void m_85836_() {
        stack.push(top.clone());
    }

    public void m_85849_() {
        top = stack.pop();
    }

    /**
     * z is ignored here; Mojang's pose is a full 3D matrix.
     */
    public void m_85837_(double x, double y, double z) {
        top[0] += x * top[2];
        top[1] += y * top[3];
    }

    public void m_85841_(float x, float y, float z) {
        top[2] *= x;
        top[3] *= y;
    }

    public int x(double x) {
        return (int) Math.round(top[0] + x * top[2]);
    }

    public int y(double y) {
        return (int) Math.round(top[1] + y * top[3]);
    }
}
