// Stand-in for Mojang's NativeImage (an ABGR pixel array read from and written to PNG through ImageIO).
package com.mojang.blaze3d.platform;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

public class NativeImage implements AutoCloseable {
    private final int width, height;
    private final int[] pixels;

    /**
     * clear is ignored: the array always starts zeroed, while Mojang's class leaves native memory
     * uncleared when it is false.
     */
    public NativeImage(int width, int height, boolean clear) {
        this.width = width;
        this.height = height;
        this.pixels = new int[width * height];
    }

    public static NativeImage m_85058_(InputStream in) throws IOException {
        BufferedImage img = ImageIO.read(in);
        if (img == null) throw new IOException("not an image");
        NativeImage out = new NativeImage(img.getWidth(), img.getHeight(), false);
        for (int y = 0; y < out.height; y++)
            for (int x = 0; x < out.width; x++) out.m_84988_(x, y, swapRedBlue(img.getRGB(x, y)));
        return out;
    }

    // ARGB <-> ABGR: the red and blue bytes trade places.
    private static int swapRedBlue(int c) {
        return (c & 0xFF00FF00) | ((c >> 16) & 0xFF) | ((c & 0xFF) << 16);
    }

    public int m_84982_() {
        return width;
    }

    public int m_85084_() {
        return height;
    }

    /**
     * No bounds check: an x past the width reads the next row, where Mojang's class throws.
     */
    public int m_84985_(int x, int y) {
        return pixels[y * width + x];
    }

    public void m_84988_(int x, int y, int abgr) {
        pixels[y * width + x] = abgr;
    }

    public byte[] m_85121_() throws IOException {
        BufferedImage img = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++)
            for (int x = 0; x < width; x++) img.setRGB(x, y, swapRedBlue(m_84985_(x, y)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    @Override
    public void close() {
    }
}
