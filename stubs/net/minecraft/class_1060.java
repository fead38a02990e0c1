// Stand-in for the host (the game): the texture manager.
package net.minecraft;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class class_1060 {
    public final Map<class_2960, class_11405> textures = new ConcurrentHashMap<>();

    public void method_4616(class_2960 id, class_11405 texture) {
        textures.put(id, texture);
        System.out.println("texture " + id + " " + (texture.image == null ? "empty" : texture.image.method_4307() + "x" + texture.image.method_4323()));
    }
}
