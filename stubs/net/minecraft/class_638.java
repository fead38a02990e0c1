// Stand-in for the host (the game): the client world.
package net.minecraft;

public class class_638 {
    public static final class_2561 field_61021 = class_2561.method_43471("disconnect.quitting");
}
