// Stand-in for the host (the game): a button.
package net.minecraft;

public class class_4185 {
    public final int x;
    public final int y;
    public final int width;
    public final int height;
    private final class_4241 onPress;
    public boolean focused;
    public class_7919 tooltip;

    protected class_4185(int x, int y, int width, int height, class_4241 onPress) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.onPress = onPress;
    }

    public void method_25365(boolean focused) { this.focused = focused; }
    public void method_47400(class_7919 tooltip) { this.tooltip = tooltip; }
    public boolean contains(int px, int py) { return px >= x && py >= y && px < x + width && py < y + height; }
    public void press() { onPress.onPress(this); }

    public interface class_4241 {
        void onPress(class_4185 button);
    }
}
