// Stand-in for the host (the game): the lock button.
package net.minecraft;

public class class_347 extends class_4185 {
    public boolean locked;

    public class_347(int x, int y, class_4241 onPress) { super(x, y, 20, 20, onPress); }
    public void method_1895(boolean locked) { this.locked = locked; }

    @Override
    public String toString() { return "widget lock at " + x + "," + y + " size " + width + "x" + height + (locked ? " locked" : " unlocked") + " tooltip: " + tooltip; }
}
