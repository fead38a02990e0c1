package me.elnezo;

import net.fabricmc.loader.Loader;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

/** Boots the loader stand-in, so that the tests are loaded by the game class loader with the mixins applied. */
public class GameSession implements LauncherSessionListener {
    @Override
    public void launcherSessionOpened(LauncherSession session) {
        try {
            Loader.boot();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        Thread.currentThread().setContextClassLoader(Loader.gameLoader);
    }
}
