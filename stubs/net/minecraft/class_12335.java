// Stand-in for the host (the game): a camera-position override.
package net.minecraft;

import org.joml.Vector3f;

public record class_12335(Vector3f position) {}
