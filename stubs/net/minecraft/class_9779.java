// Stand-in for the host (the game): a render tick counter.
package net.minecraft;

public class class_9779 {
    public static final class_9779 field_51956 = new class_9779(1.0F);
    public final float delta;

    private class_9779(float delta) { this.delta = delta; }
}
