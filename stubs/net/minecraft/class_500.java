// Stand-in for the host (the game): the multiplayer screen.
package net.minecraft;

public class class_500 extends class_437 {
    public class_500() { super(class_2561.method_43471("multiplayer.title")); }

    @Override
    public void method_25426() {
    }
}
