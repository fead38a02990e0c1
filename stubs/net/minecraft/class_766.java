// Stand-in for the host (the game): the panorama renderer that screens draw behind them outside a world.
package net.minecraft;

public class class_766 {
    /** The cube map itself is the renderer's work and is not drawn by the stand-in. */
    public void method_3317(class_332 context, int width, int height, boolean rotate) {
    }
}
