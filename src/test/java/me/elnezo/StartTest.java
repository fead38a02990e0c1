package me.elnezo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {
    @Test
    void gameStartsWithTheModLoadedAndItsSavedLock(@TempDir File run) throws Exception {
        File config = new File(run, "config/last-world-panorama/config.properties");
        config.getParentFile().mkdirs();
        Files.writeString(config.toPath(), "locked=true\n");
        Game.faces(run).mkdirs();
        Files.writeString(new File(Game.faces(run), "panorama_0.png").toPath(), "not a png");

        String out = Game.start(run, "exit");

        assertTrue(out.contains("widget lock at 401,6 size 20x20 locked tooltip: Last World Panorama: narrator.button.difficulty_lock.locked"), out);
        assertFalse(out.contains("dirt"), "an unreadable saved panorama leaves the overlay clear");
    }
}
