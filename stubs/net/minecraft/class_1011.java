// Stand-in for the host (the game): an image of ARGB pixels, row 0 at the top.
package net.minecraft;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import javax.imageio.ImageIO;

public class class_1011 implements AutoCloseable {
    private final int width;
    private final int height;
    public int[] pixels;

    public class_1011(int width, int height, boolean useStb) {
        this.width = width;
        this.height = height;
        pixels = new int[width * height];
    }

    public int method_4307() { return width; }
    public int method_4323() { return height; }

    public static class_1011 method_4309(InputStream in) throws IOException {
        BufferedImage png = ImageIO.read(in);
        if (png == null) throw new IOException("Not an image");
        class_1011 image = new class_1011(png.getWidth(), png.getHeight(), false);
        png.getRGB(0, 0, image.width, image.height, image.pixels, 0, image.width);
        return image;
    }

    public void method_47594(class_1011 target, int srcX, int srcY, int destX, int destY, int w, int h, boolean flipX, boolean flipY) {
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                target.pixels[(destY + y) * target.width + destX + x] = pixels[(srcY + (flipY ? h - 1 - y : y)) * width + srcX + (flipX ? w - 1 - x : x)];
            }
        }
    }

    public void writePng(File file) throws IOException {
        BufferedImage png = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        png.setRGB(0, 0, width, height, pixels, 0, width);
        ImageIO.write(png, "png", file);
    }

    @Override
    public void close() { pixels = null; }
}
