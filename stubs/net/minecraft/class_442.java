// Stand-in for the host (the game): the title screen.
package net.minecraft;

public class class_442 extends class_437 {
    public class_442() { super(class_2561.method_43471("narrator.screen.title")); }

    @Override
    public void method_25426() {
    }
}
