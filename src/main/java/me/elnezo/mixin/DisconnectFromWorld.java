/*
 * Hooks class_310's method_73360 disconnect so that, before leaving a world, the client captures a
 * panorama of the current view. The hook cancels the call, shows a saving or working screen, fades
 * the overlay in, switches perspective and dismounts where needed, renders through method_1523,
 * captures via method_35698 into the mod folder, restores the perspective and then disconnects
 * again with isExecutingPanorama set.
 */
package me.elnezo.mixin;

import me.elnezo.MainHandler;
import me.elnezo.ModConfig;
import me.elnezo.OverlayState;

import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_424;
import net.minecraft.class_5498;
import net.minecraft.class_638;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class DisconnectFromWorld {


    @Shadow private void method_1523(boolean tick) {}

    @Inject(method = "method_73360(Lnet/minecraft/class_2561;)V", at = @At("HEAD"), cancellable = true)
    private void disconnect(class_2561 reason, CallbackInfo ci) {
        class_310 client = class_310.method_1551();
        // Lock on or nested call: no capture, the flag is cleared and the normal disconnect runs.
        if (ModConfig.isLocked || MainHandler.isExecutingPanorama) {
            MainHandler.isExecutingPanorama = false;
            return;
        }
        // Without a player and world there is nothing to capture, so the normal disconnect runs.
        if (client.field_1724 == null || client.field_1687 == null) return;
        MainHandler.IsPanoramaLoaded = false;
        OverlayState.fadeIn();
        // The real disconnect happens later in the finally block, after capturing.
        ci.cancel();
        if (client.method_1542()) {
            client.method_29970(new class_424(class_2561.method_43471("menu.savingLevel")));
        } else {
            client.method_29970(new class_424(class_2561.method_43471("menu.working")));
        }
        class_5498 originalPerspective = client.field_1690.method_31044();
        if (!originalPerspective.method_31034()) {
            client.field_1690.method_31043(class_5498.field_26664);
        }
        if (client.field_1724.method_5765()) {
            client.field_1724.method_5848();
        }
        try {
            // Failures here are ignored so the capture still runs.
            method_1523(false);
        } catch (Exception ignored) { }
        try {
            client.method_35698(MainHandler.getPanoramaFolder(""));
        } catch (Exception e) {
            System.err.println("[MEOW ] CaptureError: " + e.getMessage());
        } finally {
            client.field_1690.method_31043(originalPerspective);
            // Lets the re-entrant disconnect call pass through this hook
            MainHandler.isExecutingPanorama = true;
            try {
                client.method_73360(class_638.field_61021);
            } catch (Exception e) {
                // Cleared on failure so a later disconnect is not taken for the nested call.
                MainHandler.isExecutingPanorama = false;
                System.err.println("[MEOW ] DisconnectError: " + e.getMessage());
            }
        }
    }
}
