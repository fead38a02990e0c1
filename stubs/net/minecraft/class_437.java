// Stand-in for the host (the game): a screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    private static final class_766 PANORAMA = new class_766();
    public final class_2561 title;
    public int field_22789;
    public int field_22790;
    public final List<class_4185> children = new ArrayList<>();

    protected class_437(class_2561 title) { this.title = title; }

    public void method_25426() {
    }

    /**
     * Only appends to children; the game also registers the widget for drawing and selection.
     */
    protected <T extends class_4185> T method_37063(T widget) {
        children.add(widget);
        return widget;
    }

    public void open(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    public void render(class_332 context) { if (class_310.method_1551().field_1687 == null) PANORAMA.method_3317(context, field_22789, field_22790, true); }
}
