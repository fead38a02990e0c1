package me.elnezo;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Properties;

/**
 * Keeps the panorama lock in config.properties in the mod's config folder. No file means unlocked.
 */
public class ModConfig {

    public static boolean isLocked = false;

    private static File getFile() {
        return new File(MainHandler.getPanoramaFolder(""), "config.properties");
    }

    public static void load() {
        Properties properties = new Properties();
        File file = getFile();
        if (file.exists()) {
            try (FileInputStream fis = new FileInputStream(file)) {
                properties.load(fis);
            } catch (IOException e) {
                System.err.println("[MEOW ] ConfigLoadError: " + e.getMessage());
            }
        }
        isLocked = Boolean.parseBoolean(properties.getProperty("locked", "false"));
    }

    public static void save() {
        Properties properties = new Properties();
        properties.setProperty("locked", String.valueOf(isLocked));
        try (FileOutputStream fos = new FileOutputStream(getFile())) {
            properties.store(fos, null);
        } catch (IOException e) {
            System.err.println("[MEOW ] ConfigSaveError: " + e.getMessage());
        }
    }
}
