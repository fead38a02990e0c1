/*
 * Replaces class_310's method_35698 with a capture of six square 4096-pixel faces: four yaw turns
 * at zero pitch and two at pitch -90 and 90. Each face is rendered from the player's rotation,
 * then read from the frame buffer both as an image passed to MainHandler.pushFace and as
 * panorama_<face>.png in the given directory. Window and buffer sizes, player rotations, the
 * method_35769 flag and the method_76543 value are set for the capture and restored in finally, on
 * success or failure.
 */
package me.elnezo.mixin;

import java.io.File;

import me.elnezo.MainHandler;

import net.minecraft.class_1041;
import net.minecraft.class_12335;
import net.minecraft.class_124;
import net.minecraft.class_156;
import net.minecraft.class_2558;
import net.minecraft.class_2561;
import net.minecraft.class_276;
import net.minecraft.class_310;
import net.minecraft.class_318;
import net.minecraft.class_746;
import net.minecraft.class_757;
import net.minecraft.class_9779;

import org.joml.Vector3f;
import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Overwrite;
import org.spongepowered.asm.mixin.Shadow;

@Mixin(class_310.class)
public abstract class MinecraftPanoramaMixin {

    @Shadow @Final public class_1041 field_1704;
    @Shadow @Final public class_757 field_1773;
    @Shadow public class_746 field_1724;

    @Shadow public abstract class_276 method_1522();

    @Overwrite
    public class_2561 method_35698(File directory) {
        // 4 * 1024 gives 4096 on both axes; the same scale is passed to both readbacks.
        int scale = 4;
        int captureWidth = scale * 1024;
        int captureHeight = scale * 1024;
        int originalWidth = this.field_1704.method_4489();
        int originalHeight = this.field_1704.method_4506();
        class_276 frameBuffer = this.method_1522();
        float originalPitch = this.field_1724.method_36455();
        float originalYaw = this.field_1724.method_36454();
        float originalPrevPitch = this.field_1724.field_6004;
        float originalPrevYaw = this.field_1724.field_5982;

        this.field_1773.method_35769(false);

        try {
            // This capture's six faces are stacked together, whatever an earlier one left.
            MainHandler.discardFaces();
            this.field_1773.method_76543(new class_12335(new Vector3f(this.field_1773.method_19418().method_19335())));
            this.field_1704.method_35642(captureWidth);
            this.field_1704.method_35643(captureHeight);
            // Buffer and window take the capture size before rendering and get the saved size back
            // in finally.
            frameBuffer.method_1234(captureWidth, captureHeight);

            // Example: at yaw 300, face 1 gets (300 + 90) % 360 = 30; at yaw 30, face 3 gets -60,
            // since Java's % keeps the sign.
            for (int face = 0; face < 6; face++) {
                switch (face) {
                    case 0 -> {
                        this.field_1724.method_36456(originalYaw);
                        this.field_1724.method_36457(0.0F);
                    }
                    case 1 -> {
                        this.field_1724.method_36456((originalYaw + 90.0F) % 360.0F);
                        this.field_1724.method_36457(0.0F);
                    }
                    case 2 -> {
                        this.field_1724.method_36456((originalYaw + 180.0F) % 360.0F);
                        this.field_1724.method_36457(0.0F);
                    }
                    case 3 -> {
                        this.field_1724.method_36456((originalYaw - 90.0F) % 360.0F);
                        this.field_1724.method_36457(0.0F);
                    }
                    case 4 -> {
                        this.field_1724.method_36456(originalYaw);
                        this.field_1724.method_36457(-90.0F);
                    }
                    default -> {
                        this.field_1724.method_36456(originalYaw);
                        this.field_1724.method_36457(90.0F);
                    }
                }
                // Previous rotation fields are set to the new values so both hold this face's
                // rotation during the render.
                this.field_1724.field_5982 = this.field_1724.method_36454();
                this.field_1724.field_6004 = this.field_1724.method_36455();
                this.field_1773.method_76295(class_9779.field_51956);
                this.field_1773.method_3188(class_9779.field_51956);
                // Copied into a local so the lambda gets this face's number.
                int index = face;
                String fileName = "panorama_" + index + ".png";

                // The image is pushed on the executor; after discardFaces, six pushes make one set
                // that MainHandler stacks.
                class_318.method_71641(frameBuffer, scale, image -> class_156.method_27958().execute(() -> MainHandler.pushFace(index, image)));
                class_318.method_22690(directory, fileName, frameBuffer, scale, message -> {});
            }
            // Success text names the directory, styled with class_124.field_1073 and a click event
            // built from its absolute file.
            class_2561 text = class_2561.method_43470(directory.getName())
                    .method_27692(class_124.field_1073)
                    .method_27694(style -> style.method_10958(
                            new class_2558.class_10607(directory.getAbsoluteFile())
                    ));

            return class_2561.method_43469("screenshot.success", text);
        } catch (Exception exception) {
            // Screens waiting for the new panorama stop waiting, and the current one stays.
            MainHandler.IsPanoramaLoaded = true;
            return class_2561.method_43469("screenshot.failure", exception.getMessage());
        } finally {
            // Pitch and yaw come back first, then the previous-rotation fields saved before any
            // face changed them.
            this.field_1724.method_36457(originalPitch);
            this.field_1724.method_36456(originalYaw);
            this.field_1724.field_6004 = originalPrevPitch;
            this.field_1724.field_5982 = originalPrevYaw;
            this.field_1773.method_35769(true);
            this.field_1704.method_35642(originalWidth);
            this.field_1704.method_35643(originalHeight);
            frameBuffer.method_1234(originalWidth, originalHeight);
            this.field_1773.method_76543(null);
        }
    }

}
