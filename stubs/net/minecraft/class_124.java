// Stand-in for the host (the game): text formatting.
package net.minecraft;

public enum class_124 {
    field_1073
}
