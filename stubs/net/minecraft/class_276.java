// Stand-in for the host (the game): a framebuffer of ARGB pixels, row 0 at the top.
package net.minecraft;

public class class_276 {
    public int width;
    public int height;
    public int[] pixels;

    public class_276(int width, int height) { method_1234(width, height); }

    public void method_1234(int width, int height) {
        this.width = width;
        this.height = height;
        pixels = new int[width * height];
    }
}
