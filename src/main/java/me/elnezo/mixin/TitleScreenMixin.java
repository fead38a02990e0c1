/*
 * Adds a 20-pixel lock toggle to the title screen's top right when it initializes, showing
 * ModConfig.isLocked, which the disconnect hook checks to skip capturing a new panorama.
 */
package me.elnezo.mixin;

import me.elnezo.ModConfig;

import net.minecraft.class_2561;
import net.minecraft.class_347;
import net.minecraft.class_437;
import net.minecraft.class_442;
import net.minecraft.class_7919;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_442.class)
public abstract class TitleScreenMixin extends class_437 {

    protected TitleScreenMixin(class_2561 title) {
        super(title);
    }

    @Inject(method = "method_25426", at = @At("TAIL"))
    private void addPanoramaLockButton(CallbackInfo ci) {

        int buttonSize = 20;
        // Keeps a 6-pixel margin; a screen 427 wide puts the button at x 401.
        int xPos = this.field_22789 - buttonSize - 6;
        int yPos = 6;

        class_347 lockButton = new class_347(
                xPos,
                yPos,
                btn -> {
                    // The toggle is saved at once, and the icon and tooltip are refreshed from the
                    // new value.
                    ModConfig.isLocked = !ModConfig.isLocked;
                    ModConfig.save();
                    if (btn instanceof class_347 lockIconButton) {
                        lockIconButton.method_1895(ModConfig.isLocked);
                        lockIconButton.method_47400(class_7919.method_47407(getPanoramaTooltip()));
                    }
                    btn.method_25365(false);
                }
        );

        lockButton.method_1895(ModConfig.isLocked);
        lockButton.method_47400(class_7919.method_47407(getPanoramaTooltip()));
        this.method_37063(lockButton);
    }


    @Unique
    private class_2561 getPanoramaTooltip() {
        // Reuses the difficulty lock narration keys for the state word after a fixed literal
        // prefix.
        class_2561 stateText = ModConfig.isLocked ? class_2561.method_43471("narrator.button.difficulty_lock.locked") : class_2561.method_43471("narrator.button.difficulty_lock.unlocked");
        return class_2561.method_43470("Last World Panorama: ").method_10852(stateText);
    }
}
