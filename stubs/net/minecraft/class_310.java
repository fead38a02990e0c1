// Stand-in for the host (the game): the client. The loader calls the mods' client entrypoints from its constructor.
package net.minecraft;

import java.io.File;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import net.fabricmc.loader.Loader;

public class class_310 {
    public static final class_2960 PANORAMA = class_2960.method_60656("textures/gui/title/background/panorama");
    private static class_310 instance;
    public final File field_1697;
    public final class_1041 field_1704 = new class_1041();
    public final class_757 field_1773 = new class_757(this);
    public final class_315 field_1690 = new class_315();
    public class_746 field_1724;
    public class_638 field_1687;
    public class_437 screen;
    public boolean singleplayer;
    private final class_1060 textureManager = new class_1060();
    private final class_276 framebuffer = new class_276(field_1704.method_4489(), field_1704.method_4506());
    private final Queue<Runnable> tasks = new ConcurrentLinkedQueue<>();

    public class_310(File runDir) {
        instance = this;
        field_1697 = runDir;
        Loader.initClient();
    }

    public static class_310 method_1551() { return instance; }
    public void execute(Runnable task) { tasks.add(task); }
    public class_1060 method_1531() { return textureManager; }
    public class_276 method_1522() { return framebuffer; }
    public boolean method_1542() { return singleplayer && field_1687 != null; }

    public void method_29970(class_437 screen) {
        this.screen = screen;
        if (screen != null) {
            screen.open(field_1704.method_4489() / 2, field_1704.method_4506() / 2);
            System.out.println("screen " + screen.getClass().getSimpleName() + " " + screen.title);
            screen.children.forEach(System.out::println);
        }
        method_1523(false);
    }

    private void method_1523(boolean tick) {
        for (Runnable task; (task = tasks.poll()) != null; ) task.run();
        if (field_1687 != null) {
            field_1773.method_76295(class_9779.field_51956);
            field_1773.method_3188(class_9779.field_51956);
        }
        if (screen != null) screen.render(new class_332(field_1704.method_4489() / 2, field_1704.method_4506() / 2));
    }

    /** A frame paced like a 60 fps game. */
    public void frame() {
        method_1523(true);
        try {
            Thread.sleep(16);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public void enterWorld(boolean singleplayer) {
        this.singleplayer = singleplayer;
        field_1724 = new class_746();
        field_1687 = new class_638();
        method_29970(null);
    }

    public void method_73360(class_2561 reason) {
        field_1724 = null;
        field_1687 = null;
        method_29970(new class_442());
    }

    public class_2561 method_35698(File directory) { return class_2561.method_43469("screenshot.failure", "no panorama support"); }

    /** As at start-up: the original panorama comes back, then loading finishes. */
    public void reloadResources() {
        textureManager.method_4616(PANORAMA, new class_11405(PANORAMA));
        method_53465(null);
    }

    private void method_53465(Object loadingContext) {
    }
}
