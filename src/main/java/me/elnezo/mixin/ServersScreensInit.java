/*
 * After class_500's method_25426 runs, fades the overlay out at once if the panorama is loaded;
 * otherwise holds it opaque, polls IsPanoramaLoaded every 50 ms on a common-pool thread, then
 * queues the 50-step slow fade on class_310's execute.
 */
package me.elnezo.mixin;

import java.util.concurrent.CompletableFuture;

import me.elnezo.MainHandler;
import me.elnezo.OverlayState;

import net.minecraft.class_310;
import net.minecraft.class_500;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_500.class)
public class ServersScreensInit {


    @Inject(method = "method_25426", at = @At("TAIL"))
    private void onMultiplayerScreenInit(CallbackInfo ci) {

        if (MainHandler.IsPanoramaLoaded) {
            OverlayState.fadeOut();
        } else {
            OverlayState.currentAlpha = 1.0f;
            // Cleared so a pending fade cannot lower the alpha while waiting.
            OverlayState.isFadingOut = false;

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
