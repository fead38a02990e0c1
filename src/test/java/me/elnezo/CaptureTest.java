package me.elnezo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_757;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CaptureTest {
    private static final String DIRT = "draw gui_textured minecraft:textures/block/dirt.png at 0,0 size 427x240 uv 0,0 tile 64x64 color ";

    @Test
    void leavingAWorldMakesItTheTitlePanoramaAndPutsTheViewBack(@TempDir File run) throws Exception {
        Game.start(run, "play", "look 30 10", "perspective", "ride");
        class_310 client = Game.client();
        class_746 player = client.field_1724;

        String out = Game.type("quit", "frames 80");

        assertTrue(out.matches("(?s)screen class_424 menu\\.savingLevel\n(screenshot \\S+ 1024x1024\n){6}.*texture \\S+panorama 1024x6144\n.*"), out);
        Set<Integer> views = new HashSet<>();
        for (int face = 0; face < 6; face++) {
            int[] pixels = Game.pixels(new File(Game.faces(run), "panorama_" + face + ".png"));
            for (int pixel : pixels) assertTrue(pixel != class_757.PLAYER && pixel != class_757.HAND, "player or hand in face " + face);
            views.add(pixels[0]);
        }
        assertEquals(6, views.size());
        Game.assertStacked(run, 1024);

        List<Integer> alphas = out.lines().filter(l -> l.startsWith(DIRT)).map(l -> Integer.parseInt(l.substring(DIRT.length(), DIRT.length() + 2), 16)).collect(Collectors.toList());
        assertEquals(255, alphas.get(0));
        for (int i = 1; i < alphas.size(); i++) assertTrue(alphas.get(i) <= alphas.get(i - 1), alphas::toString);
        assertTrue(alphas.size() > 50 && !Game.type("frames 2").contains(DIRT), alphas::toString);

        assertFalse(client.field_1690.method_31044().method_31034());
        assertFalse(player.method_5765());
        assertEquals(List.of(30f, 10f, 0f, 0f), List.of(player.method_36454(), player.method_36455(), player.field_5982, player.field_6004));
        assertEquals(List.of(854, 480, 854, 480), List.of(client.field_1704.method_4489(), client.field_1704.method_4506(), client.method_1522().width, client.method_1522().height));
        assertNull(client.field_1773.cameraOverride);
        assertTrue(client.field_1773.renderHand);
    }

    @Test
    void lockedLeaveCapturesNothingUntilUnlocked(@TempDir File run) throws Exception {
        Game.start(run);
        String out = Game.type("click 410 10", "play", "quit");
        assertTrue(out.contains("lock at 401,6 size 20x20 locked tooltip: Last World Panorama: narrator.button.difficulty_lock.locked"), out);
        assertEquals("locked=true", Files.readAllLines(new File(run, "config/last-world-panorama/config.properties").toPath()).get(1));
        assertFalse(out.contains("screenshot") || out.contains("menu."), out);

        out = Game.type("click 410 10", "join", "quit", "frames 30", "multiplayer", "frames 3");
        assertTrue(out.contains(" unlocked tooltip: Last World Panorama: narrator.button.difficulty_lock.unlocked"), out);
        assertTrue(out.contains("screen class_424 menu.working") && out.contains("panorama_5.png"), out);
        String multiplayer = out.substring(out.indexOf("screen class_500"));
        assertTrue(out.contains(DIRT) && !multiplayer.contains(DIRT), "the loaded panorama clears the overlay at once");
    }
}
