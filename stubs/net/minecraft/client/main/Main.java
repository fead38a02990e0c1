// Stand-in for the host (the game): its start. Reads one typed command a line and renders a frame after each.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_442;
import net.minecraft.class_500;
import net.minecraft.class_5498;
import net.minecraft.class_638;

public class Main {
    private static class_310 client;

    public static void main(String[] args) throws IOException {
        // Unlike the game's entry point, which parses named options, this one takes only an
        // optional first argument as the run folder.
        start(new File(args.length > 0 ? args[0] : "run"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && type(line); line = in.readLine()) {
        }
    }

    public static class_310 start(File runDir) {
        client = new class_310(runDir);
        client.reloadResources();
        client.method_29970(new class_442());
        return client;
    }

    /** Runs one command, then renders a frame; false once the command is exit. */
    public static boolean type(String line) {
        String[] word = line.trim().split("\\s+");
        try {
            switch (word[0]) {
                case "frames" -> {
                    // The frame rendered after every command is the last of the N.
                    for (int i = 1; i < Integer.parseInt(word[1]); i++) client.frame();
                }
                case "click" -> {
                    for (class_4185 widget : client.screen.children) {
                        if (!widget.contains(Integer.parseInt(word[1]), Integer.parseInt(word[2]))) continue;
                        widget.press();
                        System.out.println(widget);
                        break;
                    }
                }
                case "play", "join" -> client.enterWorld(word[0].equals("play"));
                case "look" -> {
                    client.field_1724.method_36456(Float.parseFloat(word[1]));
                    client.field_1724.method_36457(Float.parseFloat(word[2]));
                }
                case "ride" -> client.field_1724.riding = true;
                case "perspective" -> {
                    class_5498 next = class_5498.values()[(client.field_1690.method_31044().ordinal() + 1) % 3];
                    client.field_1690.method_31043(next);
                    System.out.println("perspective " + next);
                }
                case "quit" -> client.method_73360(class_638.field_61021);
                case "multiplayer" -> client.method_29970(new class_500());
                case "reload" -> client.reloadResources();
                case "exit" -> {
                    return false;
                }
                default -> System.out.println("unknown command: " + line);
            }
        } catch (RuntimeException e) {
            System.out.println("command failed: " + e);
        }
        client.frame();
        return true;
    }
}
