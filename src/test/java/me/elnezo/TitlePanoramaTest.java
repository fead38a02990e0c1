package me.elnezo;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TitlePanoramaTest {
    private static final String TEXTURE = "texture minecraft:textures/gui/title/background/panorama ";

    @Test
    void savedFacesBecomeTheTitlePanoramaAgainAfterEachReload(@TempDir File run) throws Exception {
        Game.faces(run).mkdirs();
        for (int face = 0; face < 6; face++) {
            BufferedImage image = new BufferedImage(8, 8, BufferedImage.TYPE_INT_ARGB);
            for (int y = 0; y < 8; y++) for (int x = 0; x < 8; x++) image.setRGB(x, y, 0xFF000000 | face * 40 << 16 | (y < 4 ? 0xFF : 0));
            ImageIO.write(image, "png", new File(Game.faces(run), "panorama_" + face + ".png"));
        }

        String out = Game.start(run);
        assertTrue(out.contains(TEXTURE + "8x48"), out);
        assertFalse(out.contains("dirt"), "already loaded at screen init, the overlay clears at once");
        Game.assertStacked(run, 8);

        out = Game.type("reload");
        assertTrue(out.indexOf(TEXTURE + "8x48") > out.indexOf(TEXTURE + "empty"), out);

        new File(Game.faces(run), "panorama_3.png").delete();
        out = Game.type("reload");
        assertTrue(out.contains("FaceMissing panorama_3.png") && !out.contains(TEXTURE + "8x48"), out);

        new File(Game.faces(run), "panorama_0.png").delete();
        MainHandler.IsPanoramaLoaded = false;
        out = Game.type("reload");
        assertTrue(out.contains("ConfigZero") && !out.contains(TEXTURE + "8x48") && MainHandler.IsPanoramaLoaded, out);
    }
}
