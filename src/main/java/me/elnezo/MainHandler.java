/*
 * Turns six captured panorama faces into one title-screen background texture, taken either from
 * images pushed in memory during a capture or from PNG files in the mod's config folder. Both
 * paths copy the faces into one image six face-heights tall, slot by slot in ORDER, and pass it to
 * uploadToGpu, which registers it under PANORAMA_ID. pushFace and discardFaces share FACES and
 * capturedCount under the class lock. The sixth push hands stacking to the
 * class_156.method_27958() executor.
 */
package me.elnezo;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;

import net.fabricmc.api.ClientModInitializer;
import net.minecraft.class_1011;
import net.minecraft.class_10539;
import net.minecraft.class_11405;
import net.minecraft.class_156;
import net.minecraft.class_2960;
import net.minecraft.class_310;

public class MainHandler implements ClientModInitializer {

    public static final String MOD_ID = "last-world-panorama";
    public static final class_2960 PANORAMA_ID = class_2960.method_60656("textures/gui/title/background/panorama");
    /**
     * Volatile because the screen hooks poll it from another thread; false while a new panorama is
     * pending, set true once an upload is attempted or no saved panorama exists.
     */
    public static volatile boolean IsPanoramaLoaded = false;
    /**
     * Pushed images indexed by captured face number 0 to 5, held until applyFromRam or
     * discardFaces closes them.
     */
    private static final class_1011[] FACES = new class_1011[6];
    // Captured face index for each vertical slot of the stacked panorama image
    private static final int[] ORDER = {1, 3, 5, 4, 0, 2};
    /**
     * Counts pushes since the last stack or the start of a capture and resets after the sixth, so
     * a repeated index still counts toward the six.
     */
    private static int capturedCount = 0;
    /**
     * Set by the disconnect hook just before it calls disconnect again itself, so that nested call
     * passes through and clears it.
     */
    public static boolean isExecutingPanorama = false;


    @Override
    public void onInitializeClient() {
        ModConfig.load();
    }

    /**
     * Resolves config/<MOD_ID>/<subPath> under class_310's field_1697 and creates missing
     * directories; the capture passes an empty subPath, applyFromDisk passes "screenshots".
     */
    public static File getPanoramaFolder(String subPath) {
        File folder = new File(class_310.method_1551().field_1697, "config/" + MOD_ID + "/" + subPath);
        if (!folder.exists()) folder.mkdirs();
        return folder;
    }

    /**
     * Queues applyFromDisk with class_310's execute and only logs failures, so a failed reload
     * keeps the texture already registered.
     */
    public static void reapplyPanorama() {
        class_310.method_1551().execute(() -> {
            try {
                System.out.println("[MEOW ] Reloading custom panorama after resource reload...");
                applyFromDisk();
            } catch (Exception e) {
                System.err.println("[MEOW ] Failed to reapply panorama on resource reload:");
                e.printStackTrace();
            }
        });
    }


    public static synchronized void pushFace(int index, class_1011 original) {
        FACES[index] = original;
        capturedCount++;
        // Example: pushes for faces 0 through 5 bring the count to 6, which queues applyFromRam
        // and starts the next set at zero.
        if (capturedCount == 6) {
            class_156.method_27958().execute(() -> applyFromRam());
            capturedCount = 0;
        }
    }

    /**
     * Closes the faces of a set that a failed capture left unfinished and restarts the count.
     */
    public static synchronized void discardFaces() {
        for (class_1011 face : FACES) if (face != null) face.close();
        Arrays.fill(FACES, null);
        capturedCount = 0;
    }

    private static void applyFromRam() {
        if (FACES[0] == null) return;
        int width = FACES[0].method_4307();
        int height = FACES[0].method_4323();
        class_1011 stackedImage = new class_1011(width, height * 6, false);
        for (int i = 0; i < 6; i++) {
            // Slot i takes face ORDER[i], so slot 0 gets face 1 and slot 4 gets face 0; a null
            // face leaves its band empty.
            class_1011 part = FACES[ORDER[i]];
            if (part != null) {
                // Copies the whole face to y = i * height; with 4096-pixel faces, slot 2 starts at
                // y 8192.
                part.method_47594(stackedImage, 0, 0, 0, i * height, width, height, false, true);
                part.close();
            }
        }
        Arrays.fill(FACES, null);
        class_310.method_1551().execute(() -> uploadToGpu(stackedImage, "RAM"));
    }

    /**
     * Reads the face size from panorama_0.png, then copies each face file in ORDER and uploads on
     * the calling thread; every file must have that size.
     */
    public static void applyFromDisk() throws IOException {
        File folder = getPanoramaFolder("screenshots");
        File firstFile = new File(folder, "panorama_0.png");
        if (!firstFile.exists()) {
            System.out.println("[MEOW ] ConfigZero. VanillaPanorama.");
            IsPanoramaLoaded = true;
            return;
        }

        int width, height;
        try (FileInputStream fis = new FileInputStream(firstFile);
             class_1011 first = class_1011.method_4309(fis)) {
            width = first.method_4307();
            height = first.method_4323();
        }

        class_1011 stackedImage = new class_1011(width, height * 6, false);
        for (int i = 0; i < 6; i++) {
            File faceFile = new File(folder, "panorama_" + ORDER[i] + ".png");
            // A missing or unreadable face aborts the whole load, and the partly filled image is
            // closed before throwing.
            if (!faceFile.exists()) {
                stackedImage.close();
                throw new IOException("[MEOW ] FaceMissing " + faceFile.getName());
            }
            try (FileInputStream fis = new FileInputStream(faceFile);
                 class_1011 part = class_1011.method_4309(fis)) {
                part.method_47594(stackedImage, 0, 0, 0, i * height, width, height, false, true);
            } catch (IOException | RuntimeException e) {
                stackedImage.close();
                throw e;
            }
        }
        uploadToGpu(stackedImage, "Disk");
    }


    /**
     * Uploads the stacked image into a fresh texture registered under PANORAMA_ID in class_310's
     * method_1531 manager; errors are logged with the source label, and finally releases waiting
     * screens and closes the contents.
     */
    private static void uploadToGpu(class_1011 stackedImage, String source) {
        class_10539 contents = new class_10539(stackedImage, null);
        try {
            CustomPanoramaTexture newTexture = new CustomPanoramaTexture(PANORAMA_ID);
            newTexture.uploadCustomContents(contents);
            class_310.method_1551().method_1531().method_4616(PANORAMA_ID, newTexture);
        } catch (Exception e) {
            System.err.println("[MEOW ] TextureLoadingError " + source + ":");
            e.printStackTrace();
        } finally {
            IsPanoramaLoaded = true;
            try {
                contents.close();
            } catch (Exception ignored) {}
        }
    }

    private static class CustomPanoramaTexture extends class_11405 {
        public CustomPanoramaTexture(class_2960 id) {
            super(id);
        }
        public void uploadCustomContents(class_10539 contents) {
            if (contents != null && contents.comp_3447() != null) {
                this.method_65856(contents.comp_3447());
            }
        }
    }

}
