package me.elnezo.mixin;

import java.io.IOException;
import java.util.concurrent.CompletableFuture;

import me.elnezo.MainHandler;
import me.elnezo.OverlayState;

import net.minecraft.class_310;
import net.minecraft.class_442;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public class FirstTitleScreenInit {

    /**
     * The disk load runs only on the first title-screen init in a session.
     */
    @Unique
    private static boolean panoramaLoadedOnStart = false;

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void onTitleScreenInit(CallbackInfo ci) {

        if (!panoramaLoadedOnStart) {
            panoramaLoadedOnStart = true;
            try {
                MainHandler.applyFromDisk();
            } catch (IOException e) {
                e.printStackTrace();
                // The saved panorama can't be read, so the vanilla one stays and waiting fades end.
                MainHandler.IsPanoramaLoaded = true;
            }
        }

        if (MainHandler.IsPanoramaLoaded) {
            OverlayState.fadeOut();
        } else {
            // Holds the overlay fully opaque until the panorama is ready.
            OverlayState.currentAlpha = 1.0f;
            OverlayState.isFadingOut = false;

            // Polls every 50 ms off the render thread so init does not block, then has the render
            // thread fade out over 50 frames.
            CompletableFuture.runAsync(() -> {
                while (!MainHandler.IsPanoramaLoaded) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException ignored) {}
                }
                class_310.method_1551().execute(OverlayState::fadeOutSlowly);
            });
        }
    }
}
