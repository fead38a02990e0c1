// Stand-in for the host (the game): the client player.
package net.minecraft;

public class class_746 {
    private float yaw;
    private float pitch;
    public float field_5982;
    public float field_6004;
    public boolean riding;

    public float method_36454() { return yaw; }
    public float method_36455() { return pitch; }
    /**
     * Stores even non-finite yaw; the game discards it.
     */
    public void method_36456(float yaw) { this.yaw = yaw; }
    public void method_36457(float pitch) { this.pitch = pitch; }
    public boolean method_5765() { return riding; }
    public void method_5848() { riding = false; }
}
