// Stand-in for the host (the game): texture contents.
package net.minecraft;

public record class_10539(class_1011 comp_3447, Object metadata) implements AutoCloseable {
    @Override
    public void close() { comp_3447.close(); }
}
