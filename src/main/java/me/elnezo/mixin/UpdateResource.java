/*
 * At the end of class_310's method_53465, queues MainHandler's disk reload so the saved panorama
 * is registered again under PANORAMA_ID.
 */
package me.elnezo.mixin;

import me.elnezo.MainHandler;

import net.minecraft.class_310;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Coerce;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class UpdateResource {

    @Inject(method = "method_53465", at = @At("TAIL"))
    private void onFinishedLoading(@Coerce Object loadingContext, CallbackInfo ci) {
        MainHandler.reapplyPanorama();
    }
}
