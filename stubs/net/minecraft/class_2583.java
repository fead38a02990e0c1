// Stand-in for the host (the game): a text style.
package net.minecraft;

public record class_2583(class_2558 clickEvent) {
    public class_2583 method_10958(class_2558 clickEvent) { return new class_2583(clickEvent); }
}
