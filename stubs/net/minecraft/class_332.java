// Stand-in for the host (the game): the draw context; prints each draw call.
package net.minecraft;

public class class_332 {
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() { return width; }
    public int method_51443() { return height; }
    public void method_25291(String pipeline, class_2960 id, int x, int y, float u, float v, int w, int h, int texW, int texH, int color) { System.out.printf("draw %s %s at %d,%d size %dx%d uv %.0f,%.0f tile %dx%d color %08X%n", pipeline, id, x, y, w, h, u, v, texW, texH, color); }
}
