// Stand-in for the host (the game): a texture; the uploaded copy stands for its GPU data.
package net.minecraft;

public class class_11405 {
    public final class_2960 id;
    public class_1011 image;

    public class_11405(class_2960 id) { this.id = id; }

    public void method_65856(class_1011 source) {
        image = new class_1011(source.method_4307(), source.method_4323(), false);
        source.method_47594(image, 0, 0, 0, 0, source.method_4307(), source.method_4323(), false, false);
    }
}
