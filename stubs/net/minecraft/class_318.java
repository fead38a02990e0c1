// Stand-in for the host (the game): screenshots.
package net.minecraft;

import java.io.File;
import java.io.IOException;
import java.util.function.Consumer;

public class class_318 {
    public static void method_71641(class_276 framebuffer, int downscale, Consumer<class_1011> consumer) {
        int width = framebuffer.width / downscale;
        class_1011 image = new class_1011(width, framebuffer.height / downscale, false);
        for (int i = 0; i < image.pixels.length; i++) {
            image.pixels[i] = framebuffer.pixels[(i / width) * downscale * framebuffer.width + (i % width) * downscale];
        }
        consumer.accept(image);
    }

    public static void method_22690(File gameDir, String name, class_276 framebuffer, int downscale, Consumer<class_2561> messages) {
        method_71641(framebuffer, downscale, image -> {
            File file = new File(gameDir, "screenshots/" + name);
            try (image) {
                file.getParentFile().mkdirs();
                image.writePng(file);
                System.out.println("screenshot " + file + " " + image.method_4307() + "x" + image.method_4323());
                messages.accept(class_2561.method_43469("screenshot.success", file.getName()));
            } catch (IOException e) {
                messages.accept(class_2561.method_43469("screenshot.failure", e.getMessage()));
            }
        });
    }
}
