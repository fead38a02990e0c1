// Stand-in for the host (the game): a text; translatable keys print as themselves (no language files).
package net.minecraft;

import java.util.Arrays;
import java.util.function.UnaryOperator;

public class class_2561 {
    private String text;
    public class_124 formatting;
    public class_2583 style = new class_2583(null);

    private class_2561(String text) { this.text = text; }
    public static class_2561 method_43470(String literal) { return new class_2561(literal); }
    public static class_2561 method_43471(String key) { return new class_2561(key); }
    public static class_2561 method_43469(String key, Object... args) { return new class_2561(key + Arrays.toString(args)); }

    public class_2561 method_27692(class_124 formatting) {
        this.formatting = formatting;
        return this;
    }

    public class_2561 method_27694(UnaryOperator<class_2583> styler) {
        style = styler.apply(style);
        return this;
    }

    public class_2561 method_10852(class_2561 sibling) {
        text += sibling;
        return this;
    }

    @Override
    public String toString() { return text; }
}
