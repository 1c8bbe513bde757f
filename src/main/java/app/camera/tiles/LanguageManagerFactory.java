package app.camera.tiles;

import s.c.b;

/**
 * Each get() call returns a fresh LanguageManager with no settings yet.
 */
public final class LanguageManagerFactory implements b {
    public static final LanguageManagerFactory instance = new LanguageManagerFactory();

    @Override
    public Object get() {
        return new LanguageManager();
    }
}
