package me.elnezo;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import javax.imageio.ImageIO;
import net.minecraft.class_310;
import net.minecraft.client.main.Main;

/** Drives the stand-in game as its typed commands do and returns what it printed. */
final class Game {
    static final int[] ORDER = {1, 3, 5, 4, 0, 2};

    static class_310 client() {
        return class_310.method_1551();
    }

    static String start(File runDir, String... commands) {
        return capture(() -> Main.start(runDir), commands);
    }

    static String type(String... commands) {
        return capture(() -> {}, commands);
    }

    private static String capture(Runnable first, String... commands) {
        PrintStream out = System.out;
        PrintStream err = System.err;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        System.setErr(System.out);
        try {
            first.run();
            for (String command : commands) Main.type(command);
        } finally {
            System.setOut(out);
            System.setErr(err);
        }
        out.print(printed);
        return printed.toString();
    }

    static File faces(File runDir) {
        return new File(runDir, "config/last-world-panorama/screenshots");
    }

    static int[] pixels(File png) throws IOException {
        BufferedImage image = ImageIO.read(png);
        return image.getRGB(0, 0, image.getWidth(), image.getHeight(), null, 0, image.getWidth());
    }

    /** Slot i of the stacked panorama holds face ORDER[i] upside down. */
    static void assertStacked(File runDir, int size) throws IOException {
        int[] panorama = client().method_1531().textures.get(MainHandler.PANORAMA_ID).image.pixels;
        for (int slot = 0; slot < 6; slot++) {
            int[] face = pixels(new File(faces(runDir), "panorama_" + ORDER[slot] + ".png"));
            for (int y = 0; y < size; y++) {
                for (int x = 0; x < size; x++) {
                    if (panorama[(slot * size + y) * size + x] != face[(size - 1 - y) * size + x])
                        throw new AssertionError("slot " + slot + " differs at " + x + "," + y);
                }
            }
        }
    }
}
