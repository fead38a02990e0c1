// Stand-in for the host (the game): the game renderer. The world it draws is a colour set by the camera's yaw and pitch, brighter
// in the top half, with the player in the middle in third person and the hand at the bottom right.
package net.minecraft;

import java.util.Arrays;
import org.joml.Vector3f;

public class class_757 {
    public static final int PLAYER = 0xFF00FF00;
    public static final int HAND = 0xFFFFC080;
    private final class_310 client;
    public boolean renderHand = true;
    public class_12335 cameraOverride;
    private final class_4184 camera = new class_4184();

    public class_757(class_310 client) { this.client = client; }
    public void method_35769(boolean renderHand) { this.renderHand = renderHand; }
    public class_4184 method_19418() { return camera; }
    public void method_76543(class_12335 override) { cameraOverride = override; }

    public void method_76295(class_9779 tick) {
        class_746 player = client.field_1724;
        camera.yaw = player.field_5982 + tick.delta * (player.method_36454() - player.field_5982);
        camera.pitch = player.field_6004 + tick.delta * (player.method_36455() - player.field_6004);
        // Without an override this stub fixes the camera at one point, while the game places it at
        // the viewed entity's interpolated eye position.
        camera.position = cameraOverride != null ? cameraOverride.position() : new Vector3f(0.0F, 65.62F, 0.0F);
    }

    public void method_3188(class_9779 tick) {
        class_276 fb = client.method_1522();
        int w = fb.width;
        int h = fb.height;
        int view = 0xFF000000 | Math.floorMod(Math.round(camera.yaw), 360) * 255 / 360 << 16 | (Math.round(camera.pitch) + 90) * 255 / 180 << 8;
        for (int y = 0; y < h; y++) Arrays.fill(fb.pixels, y * w, y * w + w, view | (y < h / 2 ? 0xFF : 0x40));
        if (!client.field_1690.method_31044().method_31034()) fill(fb, w * 3 / 8, h / 4, w / 4, h / 2, PLAYER);
        else if (renderHand) fill(fb, w * 3 / 4, h * 3 / 4, w / 4, h / 4, HAND);
    }

    private static void fill(class_276 fb, int x, int y, int w, int h, int color) { for (int row = y; row < y + h; row++) Arrays.fill(fb.pixels, row * fb.width + x, row * fb.width + x + w, color); }

    public static class class_4184 {
        float yaw;
        float pitch;
        Vector3f position = new Vector3f();

        public Vector3f method_19335() {
            return position;
        }
    }
}
