/*
 * Shared fade state of the dirt overlay: alpha from 0 to 1 and its direction, stepped once per
 * frame by the overlay hook. fadeOut clears it in one step, fadeOutSlowly over 50 (1.0 / 0.02).
 */
package me.elnezo;

public class OverlayState {
    public static float currentAlpha = 0.0f;
    public static boolean isFadingIn = false;
    public static boolean isFadingOut = false;
    public static final float INSTANT_SPEED = 1.0f;
    public static final float SLOW_SPEED = 0.02f;
    public static float activeFadeSpeed = INSTANT_SPEED;

    public static void fadeIn() {
        isFadingIn = true;
        isFadingOut = false;
    }

    public static void fadeOut() {
        activeFadeSpeed = INSTANT_SPEED;
        isFadingOut = true;
        isFadingIn = false;
    }

    public static void fadeOutSlowly() {
        activeFadeSpeed = SLOW_SPEED;
        isFadingOut = true;
        isFadingIn = false;
    }
}
