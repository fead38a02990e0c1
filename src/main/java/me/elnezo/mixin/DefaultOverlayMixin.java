/*
 * Before each class_766 method_3317 call, moves OverlayState's alpha one step toward its target,
 * then draws a dark-tinted dirt layer over the whole screen unless alpha is zero.
 */
package me.elnezo.mixin;

import me.elnezo.OverlayState;

import net.minecraft.class_10799;
import net.minecraft.class_2960;
import net.minecraft.class_332;
import net.minecraft.class_766;
import net.minecraft.class_9848;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_766.class)
public class DefaultOverlayMixin {

    @Unique
    private static final class_2960 DIRT_TEXTURE = class_2960.method_60655("minecraft", "textures/block/dirt.png");

    @Inject(method = "method_3317", at = @At("HEAD"))
    private void renderControllableDirt(class_332 context, int width, int height, boolean rotate, CallbackInfo ci) {

        // Fading in jumps to full opacity within one call, whatever activeFadeSpeed holds.
        if (OverlayState.isFadingIn) {
            OverlayState.currentAlpha += 1.0f;
            if (OverlayState.currentAlpha >= 1.0f) {
                OverlayState.currentAlpha = 1.0f;
                OverlayState.isFadingIn = false;
            }
        } else if (OverlayState.isFadingOut) {
            // Example: SLOW_SPEED 0.02 from 1.0 reaches zero after 50 calls; alpha is then clamped
            // and the flag cleared.
            OverlayState.currentAlpha -= OverlayState.activeFadeSpeed;
            if (OverlayState.currentAlpha <= 0.0f) {
                OverlayState.currentAlpha = 0.0f;
                OverlayState.isFadingOut = false;
            }
        }

        if (OverlayState.currentAlpha <= 0.0f) return;

        // Truncates, so alpha 1.0 gives 255 and 0.5 gives 127.
        int alphaByte = (int) (OverlayState.currentAlpha * 255.0f);
        int darkBrightness = 96;
        int tintColor = class_9848.method_61324(alphaByte, darkBrightness, darkBrightness, darkBrightness);
        int tileSize = 64;

        // Covers the context's full width and height from the origin, with tileSize given as the
        // texture size and the gray tint darkening each channel.
        context.method_25291(
                class_10799.field_56883,
                DIRT_TEXTURE,
                0, 0,
                0.0f, 0.0f,
                context.method_51421(),
                context.method_51443(),
                tileSize, tileSize,
                tintColor
        );
    }
}
